#!/usr/bin/env python3
# Stand-in for the app's backend: a small working replacement, on this machine only, for the server
# that the app's Retrofit interfaces call (ServerConfig.BASE_URL -> Configs.API_BASE_URL).
# Python 3 standard library only. State is kept in memory; reference data comes from data/*.json.
#
#   python3 stubs/backend/server.py [--port 8765] [--token-ttl SECONDS] [--otp-limit N]
#
# It binds 127.0.0.1 only; the first stdout line is "listening on http://127.0.0.1:<port>/"
# (--port 0 picks a free port). Issued OTPs are printed to stdout, as an SMS gateway would send
# them: "OTP for 0812345678: 123456 ref ABCD". Requests are logged to stderr.
"""Stand-in for the app's backend (see the comment at the top of this file)."""

import argparse
import hashlib
import hmac
import itertools
import json
import math
import os
import random
import re
import secrets
import signal
import string
import sys
import threading
import uuid
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

API_KEY = "YOUR_BACKEND_API_KEY"  # AppModule.provideBackendApiKey, sent as x-api-key by AuthInterceptor
DATA_DIR = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")

OTP_TTL = timedelta(minutes=5)
OTP_RESEND_AFTER = timedelta(seconds=60)
OTP_WINDOW = timedelta(minutes=15)
OTP_MAX_ATTEMPTS = 5
PHONE_VERIFIED_FOR = timedelta(minutes=30)
REFRESH_TTL = timedelta(days=30)
FILE_URL_TTL = timedelta(minutes=15)
QR_TTL = timedelta(minutes=5)

# error codes the app reads (common/network/ErrorCode.kt)
E_BAD_REQUEST = 400001
E_INVALID_PHONE = 400004
E_EXISTING_ACCOUNT = 400004
E_OTP_TIMEOUT = 400005
E_EXISTING_PERSONAL_ID = 400006
E_OTP_LIMIT = 400010
E_EXISTING_PHONE = 400014
E_CLOSED_FIELD = 400015
E_UNAUTHORISED = 401001
E_FORBIDDEN = 403001
E_NOT_FOUND = 404001
E_METHOD = 405001
E_INTERNAL = 500001


# ---------------------------------------------------------------- helpers

def now():
    return datetime.now(timezone.utc)


def iso(dt):
    """The app's server format, FORMAT_SERVER = yyyy-MM-dd'T'HH:mm:ss.SSS'Z'."""
    if dt is None:
        return None
    dt = dt.astimezone(timezone.utc)
    return dt.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (dt.microsecond // 1000)


def midnight(dt):
    return dt.replace(hour=0, minute=0, second=0, microsecond=0)


def parse_date(s):
    """Reads the date forms the app sends; None when empty or unreadable."""
    if not s or not isinstance(s, str):
        return None
    s = s.strip()
    for fmt in ("%Y-%m-%dT%H:%M:%S.%fZ", "%Y-%m-%dT%H:%M:%SZ", "%Y-%m-%dT%H:%M:%S.%f%z",
                "%Y-%m-%dT%H:%M:%S%z", "%Y-%m-%dT%H:%M:%S.%f", "%Y-%m-%dT%H:%M:%S",
                "%Y-%m-%d %H:%M:%S", "%Y-%m-%d"):
        try:
            dt = datetime.strptime(s, fmt)
        except ValueError:
            continue
        if dt.tzinfo is None:
            dt = dt.replace(tzinfo=timezone.utc)
        return dt
    return None


def haversine_m(lat1, lon1, lat2, lon2):
    r = 6371000.0
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = math.radians(lat2 - lat1), math.radians(lon2 - lon1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 2 * r * math.asin(math.sqrt(a))


def point_in_ring(lat, lng, ring):
    """Ray casting over a GeoJSON ring of [lng, lat] points."""
    inside = False
    n = len(ring)
    for i in range(n):
        x1, y1 = ring[i][0], ring[i][1]
        x2, y2 = ring[(i + 1) % n][0], ring[(i + 1) % n][1]
        if (y1 > lat) != (y2 > lat):
            x = x1 + (lat - y1) * (x2 - x1) / ((y2 - y1) or 1e-12)
            if lng < x:
                inside = not inside
    return inside


def ring_of(geo):
    try:
        ring = geo["coordinates"][0]
        if len(ring) >= 3 and all(len(p) >= 2 for p in ring):
            return ring
    except (KeyError, IndexError, TypeError):
        pass
    return None


def ring_area_m2(ring):
    """Planar area of a small lng/lat ring, in square metres."""
    lat0 = sum(p[1] for p in ring) / len(ring)
    kx = 111320.0 * math.cos(math.radians(lat0))
    ky = 110540.0
    pts = [(p[0] * kx, p[1] * ky) for p in ring]
    s = 0.0
    for i in range(len(pts)):
        x1, y1 = pts[i]
        x2, y2 = pts[(i + 1) % len(pts)]
        s += x1 * y2 - x2 * y1
    return abs(s) / 2


class ApiError(Exception):
    def __init__(self, status, code, message, data=None):
        super().__init__(message)
        self.status, self.code, self.message, self.data = status, code, message, data


def bad(message, data=None):
    return ApiError(400, E_BAD_REQUEST, message, data)


def not_found(what):
    return ApiError(404, E_NOT_FOUND, "%s not found" % what)


def envelope(data, message="success"):
    return {"success": True, "message": message, "error_code": 0, "data": data}


def need(body, name, kind=None, allow_empty=False):
    if not isinstance(body, dict) or body.get(name) is None:
        raise bad("%s is required" % name)
    v = body[name]
    if kind is int and (isinstance(v, bool) or not isinstance(v, (int, float)) or int(v) != v):
        raise bad("%s must be an integer" % name)
    if kind is float and (isinstance(v, bool) or not isinstance(v, (int, float))):
        raise bad("%s must be a number" % name)
    if kind is str and (not isinstance(v, str) or (not allow_empty and not v.strip())):
        raise bad("%s must be a non-empty string" % name)
    if kind is list and not isinstance(v, list):
        raise bad("%s must be a list" % name)
    return int(v) if kind is int else v


def opt(body, name, kind=None):
    if not isinstance(body, dict) or body.get(name) is None:
        return None
    return need(body, name, kind, allow_empty=True)


def load(name):
    with open(os.path.join(DATA_DIR, name), encoding="utf-8") as f:
        return json.load(f)


def public(rec):
    return {k: v for k, v in rec.items() if not k.startswith("_")}


# ---------------------------------------------------------------- state

class Backend:
    def __init__(self, token_ttl, otp_limit):
        self.lock = threading.RLock()
        self.token_ttl = token_ttl
        self.otp_limit = otp_limit
        self.secret = secrets.token_bytes(32)
        self.ids = {}
        # reference data
        self.master = load("master_data.json")["tables"]
        self.notices = load("privacy_notices.json")["notices"]
        self.news = load("news.json")["news"]
        self.forecast = load("weather_forecasts.json")
        self.farmpro = load("farmpro.json")
        self.notif_conf = load("notifications.json")
        self.causes = load("diseases.json")["causes"]
        self.master["privacynotice"] = {
            "updated_date": max(n["updated_date"] for n in self.notices), "rows": self.notices}
        self.rows = {t: {r["id"]: r for r in v["rows"] if "id" in r} for t, v in self.master.items()}
        # state
        self.users = {}              # id -> user
        self.otps = {}               # ref -> otp
        self.otp_log = {}            # phone with prefix -> [request times]
        self.verified = {}           # phone key -> until
        self.access = {}             # token -> {user, expires, refresh}
        self.refresh = {}            # token -> {user, expires, access}
        self.privacy_log = []
        self.crops = {}              # field crop id -> record
        self.answers = {}            # (crop id, activity id) -> group
        self.diag_logs = {}          # id -> log
        self.processings = []        # image processing results, newest last
        self.files = {}              # key -> file
        self.notifications = {}      # id -> notification
        self.settings = {}           # user id -> {sub group id: setting}
        self.follows = {}            # id -> weather follow
        self.weather_ids = {}        # ("follow"|"crop", id) -> weather row id
        self.qr = {}                 # uuid -> qr
        self.ftc_links = {}          # user id -> set of farmer_to_company ids
        for c in self.farmpro["contracts"]:  # the FarmPro contract PDFs, as the officers uploaded them
            if c.get("pdf_key"):
                self.files[c["pdf_key"]] = {"content_type": "application/pdf", "owner": None, "created": c["updated_date"],
                                            "data": b"%PDF-1.4\n%% contract " + c["contract_no"].encode() + b"\n%%EOF\n"}

    def next_id(self, kind, start=1):
        if kind not in self.ids:
            self.ids[kind] = itertools.count(start)
        return next(self.ids[kind])

    # ------------------------------------------------ users, phones, tokens

    def phone_prefix(self, country_id):
        for r in self.master["phoneprefix"]["rows"]:
            if r.get("country_id") == country_id and not r.get("deleted"):
                return r
        return None

    def normalise_phone(self, country_id, phone):
        """(key, number with prefix, national digits) or InvalidPhoneNumber."""
        pp = self.phone_prefix(country_id)
        digits = re.sub(r"[\s\-()]", "", phone or "")
        if pp is not None and digits.startswith(pp["phone_prefix"]):  # the number with its prefix, as a changed one is saved
            digits = digits[len(pp["phone_prefix"]):]
        if pp is None or not digits.isdigit():
            raise ApiError(400, E_INVALID_PHONE, "invalid phone number")
        # prefix_padding_number: the digit the app pads national numbers with (the trunk 0), typed before them
        national = digits.lstrip(str(pp.get("prefix_padding_number") or 0))
        want = (pp.get("digit") or 10) - 1
        if len(national) != want:
            raise ApiError(400, E_INVALID_PHONE, "invalid phone number")
        return "%d:%s" % (country_id, national), pp["phone_prefix"] + national, national

    def mask_phone(self, country_id, phone):
        pp = self.phone_prefix(country_id)
        pattern = (pp or {}).get("mask_hidden_pattern") or "###-XXX-####"
        out, i = [], 0
        for ch in pattern:
            if i >= len(phone):
                break
            if ch == "#":
                out.append(phone[i]); i += 1
            elif ch == "X":
                out.append("X"); i += 1
            else:
                out.append(ch)
        return "".join(out) + phone[i:]

    def user_by_phone(self, key):
        for u in self.users.values():
            if u["_phone_key"] == key and not u["deleted"]:
                return u
        return None

    def new_user(self, channel, phone_key=None, phone=None, country_id=None, line_id=None):
        t = iso(now())
        u = {"id": str(uuid.uuid4()), "address": None, "address_master_id": None,
             "country_id": str(country_id) if country_id is not None else None, "date_of_birth": None,
             "farmer_code": "F%06d" % self.next_id("farmer_code"), "firstname": None, "image_key": None,
             "lastname": None, "personal_id": None, "phone_number": phone,
             "phone_prefix_id": str(country_id) if country_id is not None else None, "village_id": None,
             "farm_pro_sync_date": None, "register_channel": channel, "deleted": False,
             "_phone_key": phone_key, "_line_id": line_id, "_created": t, "_updated": t}
        self.users[u["id"]] = u
        self.settings[u["id"]] = {}
        for g in self.notif_conf["groups"]:
            for sg in g["sub_groups"]:
                self.settings[u["id"]][sg["id"]] = {
                    "id": self.next_id("setting"), "is_active": bool(sg.get("default_active", True)),
                    "created_date": t, "updated_date": t, "group": g, "sub_group": sg}
        name = phone or "farmer"
        for w in self.notif_conf["welcome"]:
            self.add_notification(u["id"], w, name, now() - timedelta(days=w.get("days_ago", 0)))
        return u

    def issue_tokens(self, user_id):
        access = secrets.token_hex(24)
        refresh = secrets.token_hex(32)
        self.access[access] = {"user": user_id, "expires": now() + timedelta(seconds=self.token_ttl),
                               "refresh": refresh}
        self.refresh[refresh] = {"user": user_id, "expires": now() + REFRESH_TTL, "access": access}
        return {"access_token": access, "refresh_token": refresh, "id_token": secrets.token_hex(16),
                "token_type": "Bearer", "scope": "openid offline_access farmer",
                "expires_in": self.token_ttl, "ext_expires_in": self.token_ttl, "azure_id": user_id}

    def revoke_user_tokens(self, user_id):
        for t in [t for t, v in self.access.items() if v["user"] == user_id]:
            del self.access[t]
        for t in [t for t, v in self.refresh.items() if v["user"] == user_id]:
            del self.refresh[t]

    def user_for(self, authorization):
        if not authorization:
            return None
        tok = authorization.strip()
        if tok.lower().startswith("bearer "):
            tok = tok[7:].strip()
        a = self.access.get(tok)
        if a is None:
            return None
        if a["expires"] <= now():
            del self.access[tok]
            return None
        u = self.users.get(a["user"])
        if u is None or u["deleted"]:
            return None
        return u

    def issue_otp(self, phone_shown, with_prefix, purpose, **extra):
        t = now()
        log = [x for x in self.otp_log.get(with_prefix, []) if x > t - OTP_WINDOW]
        if len(log) >= self.otp_limit:
            raise ApiError(400, E_OTP_LIMIT, "OTP request reached its limit",
                           {"countdown_date": iso(log[0] + OTP_WINDOW),
                            "phone_number_with_prefix": with_prefix})
        log.append(t)
        self.otp_log[with_prefix] = log
        for o in self.otps.values():  # a new OTP replaces the earlier ones for this number
            if o["with_prefix"] == with_prefix and o["purpose"] == purpose:
                o["used"] = True
        ref = "".join(random.choice(string.ascii_uppercase) for _ in range(4))
        while ref in self.otps:
            ref = "".join(random.choice(string.ascii_uppercase) for _ in range(4))
        code = "%06d" % secrets.randbelow(1000000)
        self.otps[ref] = dict(extra, ref=ref, code=code, with_prefix=with_prefix, purpose=purpose,
                              expires=t + OTP_TTL, attempts=0, used=False)
        print("OTP for %s: %s ref %s" % (phone_shown, code, ref), flush=True)
        return ref, iso(t + OTP_RESEND_AFTER)

    def check_otp(self, ref, code, purpose, **match):
        o = self.otps.get((ref or "").strip().upper())
        if o is None or o["purpose"] != purpose or any(o.get(k) != v for k, v in match.items()):
            raise bad("invalid OTP reference")
        if o["used"]:
            raise bad("OTP already used")
        if o["expires"] <= now():
            raise ApiError(400, E_OTP_TIMEOUT, "OTP expired")
        if o["attempts"] >= OTP_MAX_ATTEMPTS:
            raise ApiError(400, E_OTP_TIMEOUT, "too many wrong codes, request a new OTP")
        if (code or "").strip() != o["code"]:
            o["attempts"] += 1
            raise bad("incorrect OTP")
        o["used"] = True
        return o

    def user_info(self, u):
        return {k: u[k] for k in ("address", "address_master_id", "country_id", "date_of_birth", "farmer_code",
                                  "firstname", "id", "image_key", "lastname", "personal_id", "phone_number",
                                  "phone_prefix_id", "village_id", "farm_pro_sync_date", "register_channel",
                                  "deleted")}

    def adopt_anonymous(self, unauth_uuid, user_id):
        """Data made before sign-in under the device uuid passes to the new account."""
        if not unauth_uuid:
            return
        for d in self.diag_logs.values():
            if d["farmer_id"] == unauth_uuid:
                d["farmer_id"] = user_id
                d["_anonymous"] = False
        for f in self.follows.values():
            if f["farmer_id"] == unauth_uuid:
                f["farmer_id"] = user_id
                f["updated_date"] = iso(now())

    # ------------------------------------------------ notifications

    def add_notification(self, user_id, tpl, name, when):
        sg = tpl["sub_group_id"]
        icon, color = None, None
        for g in self.notif_conf["groups"]:
            for s in g["sub_groups"]:
                if s["id"] == sg:
                    icon, color = s.get("icon"), s.get("background_color")
        n = {"id": self.next_id("notification"), "_user": user_id,
             "_title": {k: v.replace("{name}", name) for k, v in tpl["title"].items()},
             "_message": {k: v.replace("{name}", name) for k, v in tpl["message"].items()},
             "create_by": "system", "created_date": iso(when), "deleted": False, "farmer_id": user_id,
             "icon": icon, "is_click": False, "is_push": True, "is_success": True, "large_icon": None,
             "notification_group_id": tpl["group_id"], "notification_sub_group_id": sg,
             "notification_template_id": tpl.get("template_id"),
             "object_link": {"custom_object": tpl.get("custom_object"), "deep_link": None,
                             "deep_link_in_app": tpl.get("deep_link_in_app"), "notification_sub_group_id": sg},
             "officer_id": None, "message_id": str(uuid.uuid4()), "send_at": iso(when),
             "sub_group_background_color": color, "updated_date": iso(when)}
        self.notifications[n["id"]] = n
        return n

    # ------------------------------------------------ master data lookups

    def row(self, table, rid):
        r = self.rows.get(table, {}).get(rid)
        return r if r and not r.get("deleted") else None

    def check_ref(self, table, rid, what):
        if rid is not None and self.row(table, rid) is None:
            raise bad("unknown %s %s" % (what, rid))

    def nearest_address(self, lat, lng):
        best, bd = None, None
        for r in self.master["addressmaster"]["rows"]:
            if r.get("deleted") or r.get("latitude") is None:
                continue
            d = haversine_m(lat, lng, r["latitude"], r["longitude"])
            if bd is None or d < bd:
                best, bd = r, d
        return best

    @staticmethod
    def address_text(a):
        if not a:
            return ""
        return "%s, %s, %s %s" % (a["subdistrict"], a["district"], a["province"], a.get("postal_code") or "")

    # ------------------------------------------------ files

    def sign(self, method, key, expires):
        msg = ("%s\n%s\n%d" % (method, key, expires)).encode()
        return hmac.new(self.secret, msg, hashlib.sha256).hexdigest()

    def file_url(self, base, method, key):
        exp = int((now() + FILE_URL_TTL).timestamp())
        return "%sfiles/%s?expires=%d&signature=%s" % (base, quote(key), exp, self.sign(method, key, exp))

    # ------------------------------------------------ weather

    def forecast_at(self, lat, lng):
        """14 days from yesterday (the app's 14-day tab): inverse-distance blend of the two nearest
        stations; the sky (weather_detail_id) from the nearest one."""
        st = sorted(self.forecast["stations"], key=lambda s: haversine_m(lat, lng, s["latitude"], s["longitude"]))
        near = st[:2]
        dists = [max(haversine_m(lat, lng, s["latitude"], s["longitude"]), 1.0) for s in near]
        weights = [1 / d for d in dists]
        total = sum(weights)
        today = midnight(now())
        hours, curve = self.forecast["hours"], self.forecast["hour_curve"]
        days = []
        for i in range(14):
            def blend(k):
                return round(sum(w * s["days"][i][k] for w, s in zip(weights, near)) / total, 1)
            mx, mn = blend("max_temperature"), blend("min_temperature")
            rain, wind, rh = blend("total_precipitation"), blend("avg_wind_speed"), blend("relative_humidity")
            wid = near[0]["days"][i]["weather_detail_id"]
            hour_list = []
            for h, c in zip(hours, curve):
                temp = round(mn + (mx - mn) * c, 1)
                hour_list.append({"max_temperature": round(temp + 0.8, 1), "min_temperature": round(temp - 0.8, 1),
                                  "temperature": temp, "hour": h,
                                  "total_precipitation": round(rain / len(hours) * (1.6 - c), 1),
                                  "wind_speed": round(wind * (0.7 + 0.6 * c), 1),
                                  "relative_humidity": round(min(100.0, rh + (0.5 - c) * 20), 1),
                                  "weather_detail_id": wid})
            days.append({"abbreaviation_weather": {
                "avg_wind_speed": wind, "max_temperature": mx, "min_temperature": mn,
                "total_precipitation": rain, "relative_humidity": rh,
                "temperature": round((mx + mn) / 2, 1), "weather_detail_id": wid},
                "date": iso(today + timedelta(days=i - 1)), "hour_weather_list": hour_list})
        return {"today_index": 1, "weather_list": {"date_weather_list": days}}

    def follow_out(self, f):
        return public(f)

    def weather_rows(self, owner, since):
        """Weather local-data rows: one per weather follow and per field crop with a location."""
        issued = midnight(now())
        out = []
        items = [("follow", f) for f in self.follows.values() if f["farmer_id"] == owner]
        items += [("crop", c) for c in self.crops.values()
                  if c["farmer_id"] == owner and c.get("latitude") is not None]
        for kind, rec in items:
            deleted = bool(rec.get("deleted")) or (kind == "crop" and bool(rec.get("is_close")))
            updated = max(parse_date(rec["updated_date"]) or issued, issued)
            if since is not None and updated <= since:
                continue
            if deleted and (kind, rec["id"]) not in self.weather_ids:
                continue  # never sent, so nothing to take back
            wid = self.weather_ids.setdefault((kind, rec["id"]), self.next_id("weather"))
            out.append({"data": self.forecast_at(rec["latitude"], rec["longitude"]),
                        "farmer_id": owner,
                        "field_crop_id": rec["id"] if kind == "crop" else None,
                        "id": wid,
                        "weather_follow_id": rec["id"] if kind == "follow" else None,
                        "deleted": deleted, "create_by": owner,
                        "created_date": rec["created_date"], "updated_date": iso(updated)})
        return out

    # ------------------------------------------------ fields and activities

    def crop_of(self, user, crop_id, allow_deleted=False):
        c = self.crops.get(crop_id)
        if c is None or c["farmer_id"] != user["id"] or (c["deleted"] and not allow_deleted):
            raise not_found("field crop %s" % crop_id)
        return c

    def name_taken(self, user, name, except_id=None):
        n = (name or "").strip().lower()
        for c in self.crops.values():
            if (c["farmer_id"] == user["id"] and not c["deleted"] and not c.get("is_close")
                    and c["id"] != except_id and (c.get("name") or "").strip().lower() == n):
                return True
        return False

    def refresh_crop(self, c):
        start = parse_date(c.get("start_date"))
        if start:
            age = (midnight(now()) - midnight(start)).days
            c["age_day"] = max(age, 0)
            stage = None
            for g in self.master["growthstage"]["rows"]:
                if g.get("product_id") == c.get("product_id") and g["day_order_start"] <= age <= g["day_order_end"]:
                    stage = g["id"]
            c["growth_stage_id"] = stage
            sp = self.row("subproduct", c.get("sub_product_id")) if c.get("sub_product_id") else None
            if sp and sp.get("harvest_duration"):
                c["end_date"] = iso(start + timedelta(days=sp["harvest_duration"]))
        return c

    def new_crop(self, user, body, field_id=None, reference=None):
        t = iso(now())
        c = {"address_master_id": None, "area_square_meter": None, "create_by": user["id"], "created_date": t,
             "deleted": False, "farmer_id": user["id"], "farmer_to_company_id": None, "field_status_id": None,
             "field_id": field_id, "geo_json": None, "growth_stage_id": None,
             "id": None, "latitude": None, "longitude": None, "name": None, "product_id": None,
             "product_variety_id": None, "start_date": t, "sub_product_id": None, "updated_date": t,
             "irrigation_ids": [], "soil_ids": [], "image_key": None, "field_crop_id_reference": reference,
             "is_contract": False, "activity_group_id": None, "address_description": None, "age_day": 0,
             "carbon_credit": None, "close_crop_noti": None, "close_date": None, "company_id": None,
             "coop_branch_id": None, "coop_id": None, "coop_project_id": None, "crop_period_end_date": None,
             "crop_period_id": None, "crop_period_start_date": None, "delete_reason_id": None,
             "description": None, "end_date": None, "farmer_sale_code_with_purchase_zone_name": None,
             "farmer_sale_id": None, "field_crop_code": None, "google_address": None, "irrigation_type_id": None,
             "is_close": False, "is_contract_active": False, "is_dup": False, "is_evaluation": False,
             "land_id": None, "plant_space": None, "potential_area_square_meter": None,
             "product_process_id": None, "purchase_zone_id": None, "reference_id": None, "row_space": None,
             "timezone_id": "Asia/Bangkok", "yield": None, "zone_id": None}
        self.apply_crop_body(c, body)
        c["id"] = self.next_id("crop")
        c["field_id"] = field_id or self.next_id("field")
        c["field_crop_code"] = "FC%06d" % c["id"]
        if c["field_status_id"] is None:
            c["field_status_id"] = 1 if c["sub_product_id"] or c["product_id"] else 2
        self.crops[c["id"]] = c
        return self.refresh_crop(c)

    def apply_crop_body(self, c, body):
        for k in ("product_id", "sub_product_id", "product_variety_id", "field_status_id", "area_square_meter"):
            v = opt(body, k, float if k == "area_square_meter" else int)
            if v is not None:
                c[k] = v
        self.check_ref("product", c["product_id"], "product_id")
        self.check_ref("subproduct", c["sub_product_id"], "sub_product_id")
        self.check_ref("productvariety", c["product_variety_id"], "product_variety_id")
        self.check_ref("fieldstatus", c["field_status_id"], "field_status_id")
        if c["sub_product_id"] and not c["product_id"]:
            c["product_id"] = self.row("subproduct", c["sub_product_id"])["product_id"]
        c["activity_group_id"] = c["sub_product_id"]
        for k, table in (("irrigation_ids", "irrigation"), ("soil_ids", "soil")):
            v = opt(body, k, list)
            if v is not None:
                for i in v:
                    self.check_ref(table, i, k)
                c[k] = list(v)
        name = opt(body, "name", str)
        if name is not None:
            if not name.strip():
                raise bad("name must not be empty")
            c["name"] = name.strip()
        if opt(body, "image_key", str) is not None:
            c["image_key"] = body["image_key"]
        geo = body.get("geo_json") if isinstance(body, dict) else None
        if geo is not None:
            ring = ring_of(geo)
            if ring is None:
                raise bad("geo_json must be a polygon")
            c["geo_json"] = {"coordinates": geo["coordinates"], "type": geo.get("type") or "Polygon"}
            if c["area_square_meter"] is None or opt(body, "area_square_meter", float) is None:
                c["area_square_meter"] = round(ring_area_m2(ring), 2)
            if opt(body, "latitude", float) is None:
                c["latitude"] = sum(p[1] for p in ring) / len(ring)
                c["longitude"] = sum(p[0] for p in ring) / len(ring)
        lat, lng = opt(body, "latitude", float), opt(body, "longitude", float)
        if (lat is None) != (lng is None):
            raise bad("latitude and longitude go together")
        if lat is not None:
            if not (-90 <= lat <= 90 and -180 <= lng <= 180):
                raise bad("latitude or longitude out of range")
            c["latitude"], c["longitude"] = lat, lng
        if c["latitude"] is not None:
            a = self.nearest_address(c["latitude"], c["longitude"])
            if a:
                c["address_master_id"] = a["id"]
                c["google_address"] = self.address_text(a)
                c["address_description"] = c["google_address"]

    def activities_for(self, crop):
        sp = crop.get("sub_product_id")
        acts = [a for a in self.master["activity"]["rows"] if a.get("sub_product_id") == sp and not a.get("deleted")]
        return sorted(acts, key=lambda a: a["index"])

    def questions_for(self, activity_id):
        return sorted((q for q in self.master["question"]["rows"] if q["activity_id"] == activity_id),
                      key=lambda q: q["index"])

    def activity_state(self, crop, act, not_do=()):
        start = midnight(parse_date(crop["start_date"]) or now())
        today = midnight(now())
        best = start + timedelta(days=act["best_day"])
        mn = start + timedelta(days=act["day_min"])
        mx = start + timedelta(days=act["day_max"])
        group = self.answers.get((crop["id"], act["id"]))
        delay = 0
        if group:
            status = 1
        elif act["id"] in not_do:
            status = 2
        elif today < mn:
            status = 4
        else:
            status = 3
            if today > mx:
                delay = (today - mx).days
        return {"best": best, "min": mn, "max": mx, "group": group, "status": status, "delay": delay}

    def answer_items(self, group, with_pictures=True, as_list=True):
        items = []
        if not group:
            return items
        for r in group["rows"]:
            q = self.row("question", r["question_id"]) or {}
            ans_ids = r.get("answer_id") or []
            texts = []
            if r.get("answer"):
                texts.append(r["answer"])
            for aid in ans_ids:
                a = self.row("answer", aid)
                if a and a["display_name"] not in texts:
                    texts.append(a["display_name"])
            item = {"answer": texts if as_list else (", ".join(texts)), "answer_type_id": q.get("answer_type_id", 1),
                    "hash": r["hash"], "question_title": q.get("title", ""), "question_id": r["question_id"],
                    "answer_id": ans_ids}
            if with_pictures:
                item["picture_answers"] = r.get("picture_answers") or []
            items.append(item)
        return items


# ---------------------------------------------------------------- routes

ROUTES = []


def route(method, pattern, auth="user", raw=False):
    """auth: "user" needs a valid access token, "optional" reads one if sent, "none" ignores it."""
    rx = re.compile("^" + re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", pattern) + "$")

    def deco(fn):
        ROUTES.append((method, rx, fn, auth, raw))
        return fn
    return deco


def int_arg(v, name):
    try:
        return int(v)
    except (TypeError, ValueError):
        raise bad("%s must be an integer" % name)


def float_arg(v, name):
    try:
        return float(v)
    except (TypeError, ValueError):
        raise bad("%s must be a number" % name)


# ---- user and OTP

@route("POST", "user/v1/farmer-role/auth/otp-request", auth="none")
def otp_request(b, rq):
    country = need(rq.body, "country_id", int)
    phone = need(rq.body, "phone_number", str)
    key, with_prefix, _ = b.normalise_phone(country, phone)
    ref, countdown = b.issue_otp(phone, with_prefix, "auth", phone_key=key)
    return envelope({"phone_number_with_prefix": with_prefix, "ref_code": ref, "countdown_date": countdown})


@route("POST", "user/v1/farmer-role/auth/otp-confirm", auth="none")
def otp_confirm(b, rq):
    code = need(rq.body, "otp_code", str)
    with_prefix = need(rq.body, "phone_number_with_prefix", str)
    ref = need(rq.body, "ref_code", str)
    o = b.check_otp(ref, code, "auth", with_prefix=with_prefix.strip())
    b.verified[o["phone_key"]] = now() + PHONE_VERIFIED_FOR
    return envelope({"success": True})


def require_verified(b, key):
    until = b.verified.get(key)
    if until is None or until <= now():
        raise bad("phone number is not verified: confirm an OTP first")


@route("POST", "user/v1/farmer-role/auth/register/phone-number", auth="none")
def register_phone(b, rq):
    country = need(rq.body, "country_id", int)
    phone = need(rq.body, "phone_number", str)
    unauth = need(rq.body, "unauth_uuid", str, allow_empty=True)
    key, _, national = b.normalise_phone(country, phone)
    require_verified(b, key)
    if b.user_by_phone(key):
        raise ApiError(400, E_EXISTING_ACCOUNT, "an account with this phone number exists")
    u = b.new_user("phone-number", phone_key=key, phone="0" + national, country_id=country)
    b.adopt_anonymous(unauth, u["id"])
    return envelope({"id": u["id"], "register_channel": u["register_channel"]})


@route("POST", "user/v1/farmer-role/auth/register/line", auth="none")
def register_line(b, rq):
    line = need(rq.body, "line_token", str)
    unauth = need(rq.body, "unauth_uuid", str, allow_empty=True)
    # No LINE server here: the LINE token stands for the LINE account itself.
    for u in b.users.values():
        if u["_line_id"] == line and not u["deleted"]:
            raise ApiError(403, E_EXISTING_ACCOUNT, "an account with this LINE login exists")
    u = b.new_user("line", line_id=line)
    b.adopt_anonymous(unauth, u["id"])
    return envelope({"id": u["id"], "register_channel": u["register_channel"]})


@route("POST", "user/v1/farmer-role/auth/login", auth="none")
def login(b, rq):
    flag = need(rq.body, "flag", str)
    if flag == "phoneNumber":
        country = need(rq.body, "country_id", int)
        key, _, _ = b.normalise_phone(country, need(rq.body, "phone_number", str))
        require_verified(b, key)
        u = b.user_by_phone(key)
        if u is None:
            raise not_found("account")
    elif flag == "line":
        line = need(rq.body, "line_token", str)
        u = next((x for x in b.users.values() if x["_line_id"] == line and not x["deleted"]), None)
        if u is None:
            raise not_found("account")
    else:
        raise bad("unknown login flag %r" % flag)
    return envelope(b.issue_tokens(u["id"]))


@route("POST", "user/v1/farmer-role/auth/refresh-token", auth="none")
def refresh_token(b, rq):
    tok = need(rq.body, "refresh_token", str, allow_empty=True)
    r = b.refresh.get(tok)
    if r is None or r["expires"] <= now() or b.users.get(r["user"], {}).get("deleted", True):
        raise ApiError(401, E_UNAUTHORISED, "invalid refresh token")
    del b.refresh[tok]
    b.access.pop(r["access"], None)
    return envelope(b.issue_tokens(r["user"]))


@route("POST", "user/v1/farmer-role/auth/logout")
def logout(b, rq):
    a = b.access.pop(rq.token, None)
    if a:
        b.refresh.pop(a["refresh"], None)
    return envelope(None)


@route("GET", "user/v1/farmer-role/info")
def get_info(b, rq):
    return envelope(b.user_info(rq.user))


@route("PATCH", "user/v1/farmer-role/info")
def patch_info(b, rq):
    u = rq.user
    body = rq.body if isinstance(rq.body, dict) else {}
    if body.get("id") not in (None, u["id"]):
        raise bad("id is not the signed-in farmer")
    if body.get("phone_number") is not None:
        country = int(body.get("country_id") or u["country_id"] or 1)
        key, _, national = b.normalise_phone(country, body["phone_number"])
        other = b.user_by_phone(key)
        if other is not None and other["id"] != u["id"]:
            raise ApiError(400, E_EXISTING_PHONE, "phone number is used by another account")
        u["_phone_key"], u["phone_number"] = key, "0" + national
    if body.get("address_master_id") is not None:
        b.check_ref("addressmaster", body["address_master_id"], "address_master_id")
    for k in ("address", "address_master_id", "country_id", "date_of_birth", "firstname", "image_key",
              "lastname", "personal_id", "village_id"):
        if body.get(k) is not None:
            u[k] = body[k]
    if body.get("phone_perfix_id") is not None:
        u["phone_prefix_id"] = body["phone_perfix_id"]
    u["_updated"] = iso(now())
    info = b.user_info(u)
    if body.get("deleted") is True:
        u["deleted"] = True
        b.revoke_user_tokens(u["id"])
        info["deleted"] = True
    return envelope(info)


# ---- privacy notice

@route("POST", "user/v1/farmer-role/privacy-notice-log")
def privacy_log(b, rq):
    nid = need(rq.body, "privacy_notice_id", int)
    if not any(n["id"] == nid and not n.get("deleted") for n in b.notices):
        raise not_found("privacy notice %d" % nid)
    entry = {"id": b.next_id("privacy_log"), "privacy_notice_id": nid, "created_date": iso(now()),
             "_user": rq.user["id"]}
    b.privacy_log.append(entry)
    return envelope(public(entry))


@route("GET", "user/v1/farmer-role/privacy-notice-log/latest")
def privacy_latest(b, rq):
    seen = {e["privacy_notice_id"] for e in b.privacy_log if e["_user"] == rq.user["id"]}
    active = [n for n in b.notices if n.get("is_active") and not n.get("deleted")]
    if not active:
        return envelope(None)
    latest = max(active, key=lambda n: (n["date_publish"], n["id"]))
    return envelope(None if latest["id"] in seen else dict(latest))


# ---- master data

@route("POST", "master-data/v1/farmer-role/local-data", auth="optional", raw=True)
def master_data(b, rq):
    local = (rq.body.get("local_data") or []) if isinstance(rq.body, dict) else []
    have = {}
    for t in local:
        if isinstance(t, dict) and t.get("table_name"):
            have[t["table_name"]] = parse_date(t.get("updated_date"))
    out = []
    for name, table in b.master.items():
        server = parse_date(table["updated_date"])
        since = have.get(name)
        if since is not None and server is not None and since >= server:
            continue
        # a changed table is sent whole: the app replaces the table with what it gets (MasterDataRepositoryImpl)
        out.append({"table_name": name, "updated_date": table["updated_date"], "data": table["rows"]})
    return {"success": True, "data": out, "error_code": 0}


# ---- fields and field crops

@route("POST", "field/v1/farmer-role/field")
def post_field(b, rq):
    name = need(rq.body, "name", str)
    if b.name_taken(rq.user, name):
        raise bad("a field named %r exists" % name.strip())
    body = dict(rq.body)
    body.pop("id", None)
    c = b.new_crop(rq.user, body)
    return envelope(public(c))


@route("PATCH", "field/v1/farmer-role/field")
def patch_field(b, rq):
    cid = need(rq.body, "id", int)
    c = b.crop_of(rq.user, cid)
    if opt(rq.body, "name", str) is not None and b.name_taken(rq.user, rq.body["name"], except_id=cid):
        raise bad("a field named %r exists" % rq.body["name"].strip())
    b.apply_crop_body(c, rq.body)
    c["updated_date"] = iso(now())
    return envelope(public(b.refresh_crop(c)))


@route("POST", "field/v1/farmer-role/field-crop/local-data")
def field_local_data(b, rq):
    since = parse_date((rq.body or {}).get("updated_date") if isinstance(rq.body, dict) else None)
    out = []
    for c in sorted(b.crops.values(), key=lambda c: c["id"]):
        if c["farmer_id"] != rq.user["id"]:
            continue
        if since is not None and (parse_date(c["updated_date"]) or now()) <= since:
            continue
        out.append(public(b.refresh_crop(c)))
    return envelope(out)


@route("POST", "field/v1/farmer-role/field-crop/{fieldCropId}/close")
def close_crop(b, rq):
    c = b.crop_of(rq.user, int_arg(rq.args["fieldCropId"], "fieldCropId"))
    if c["is_close"]:
        raise ApiError(400, E_CLOSED_FIELD, "this field crop is already closed")
    t = iso(now())
    c.update(is_close=True, close_date=t, field_status_id=3, updated_date=t)
    return envelope(public(c))


@route("POST", "field/v1/farmer-role/field-crop/{fieldCropId}/recrop")
def recrop(b, rq):
    old = b.crop_of(rq.user, int_arg(rq.args["fieldCropId"], "fieldCropId"))
    fc = need(rq.body, "field_crop")
    if not isinstance(fc, dict):
        raise bad("field_crop must be an object")
    t = iso(now())
    if not old["is_close"]:
        old.update(is_close=True, close_date=t, field_status_id=3)
    old["updated_date"] = t
    name = (fc.get("name") or old["name"] or "").strip()
    if b.name_taken(rq.user, name):
        raise bad("a field named %r exists" % name)
    body = {"name": name, "geo_json": old["geo_json"], "latitude": old["latitude"], "longitude": old["longitude"],
            "area_square_meter": old["area_square_meter"], "image_key": old["image_key"],
            "irrigation_ids": old["irrigation_ids"], "soil_ids": old["soil_ids"]}
    body.update({k: v for k, v in fc.items() if v is not None and k != "name"})
    new = b.new_crop(rq.user, body, field_id=old["field_id"], reference=old["id"])
    return envelope({"old_field_crop": public(old), "new_field_crop": public(new)})


@route("POST", "field/v1/farmer-role/field/{fieldCropId}/reuse")
def reuse(b, rq):
    old = b.crop_of(rq.user, int_arg(rq.args["fieldCropId"], "fieldCropId"))
    if not old["is_close"]:
        raise bad("only a closed field can be used again")
    if any(c["field_id"] == old["field_id"] and not c["deleted"] and not c["is_close"] for c in b.crops.values()):
        raise bad("this field is already in use")
    if b.name_taken(rq.user, old["name"]):
        raise bad("a field named %r exists" % old["name"])
    body = {"name": old["name"], "geo_json": old["geo_json"], "latitude": old["latitude"],
            "longitude": old["longitude"], "area_square_meter": old["area_square_meter"],
            "image_key": old["image_key"], "irrigation_ids": old["irrigation_ids"], "soil_ids": old["soil_ids"],
            "field_status_id": 2}
    new = b.new_crop(rq.user, body, field_id=old["field_id"], reference=old["id"])
    old["updated_date"] = iso(now())
    return envelope(public(new))


def reason_rows(b, rq, table, key):
    c = b.crop_of(rq.user, int_arg(rq.args["fieldCropId"], "fieldCropId"))
    ids = need(rq.body, key, list)
    if not ids:
        raise bad("%s must not be empty" % key)
    for i in ids:
        b.check_ref(table, i, key)
    return c, [{"id": b.next_id(table), "field_crop_id": c["id"], key: i} for i in ids]


@route("POST", "field/v1/farmer-role/field/{fieldCropId}/cancel")
def cancel_crop(b, rq):
    c, rows = reason_rows(b, rq, "fieldcropcancelreason", "field_crop_cancel_reason_id")
    if c["is_close"]:
        raise ApiError(400, E_CLOSED_FIELD, "this field crop is already closed")
    t = iso(now())
    c.update(is_close=True, close_date=t, field_status_id=4, updated_date=t)
    return envelope(rows)


@route("POST", "field/v1/farmer-role/field/{fieldCropId}/delete")
def delete_crop(b, rq):
    c, rows = reason_rows(b, rq, "fieldcropdeletereason", "field_crop_delete_reason_id")
    c.update(deleted=True, delete_reason_id=rows[0]["field_crop_delete_reason_id"], updated_date=iso(now()))
    return envelope(rows)


@route("POST", "v2/field-crop/sort-by-distance", raw=True)
def sort_by_distance(b, rq):
    lat = need(rq.body, "lat", float)
    lng = need(rq.body, "long", float)
    crops = [c for c in b.crops.values() if c["farmer_id"] == rq.user["id"] and not c["deleted"]
             and not c["is_close"] and c.get("latitude") is not None]
    crops.sort(key=lambda c: (haversine_m(lat, lng, c["latitude"], c["longitude"]), c["id"]))
    data = []
    for i, c in enumerate(crops):
        p = b.row("product", c.get("product_id")) or {}
        data.append({"address": c.get("google_address") or "", "decision_tree": bool(p.get("decision_tree")),
                     "field_crop_id": c["id"], "field_name": c.get("name") or "",
                     "image_url": b.file_url(rq.base, "GET", c["image_key"]) if c.get("image_key") else None,
                     "index": i, "is_image_processing": bool(p.get("is_camera_disease_diagnosis"))})
    return {"data": data, "error_code": 0, "message": "success", "success": True}


# ---- activities, timeline, dashboard

def activity_dto(b, crop, act, st):
    return {"activity_id": act["id"], "activity_status_id": st["status"], "activity_title": act["title"],
            "activity_user_type": ["farmer"],
            "answer": [{"answer": ", ".join(i["answer"]), "answer_type_id": i["answer_type_id"], "hash": i["hash"],
                        "question_title": i["question_title"]} for i in b.answer_items(st["group"], False)],
            "answer_date": st["group"]["answer_date"] if st["group"] else "",
            "delay_date_count": st["delay"], "index": act["index"],
            "max_date": iso(st["max"]), "min_date": iso(st["min"])}


@route("GET", "activity/v1/{fieldCropId}/timeline", raw=True)
def field_timeline(b, rq):
    crop = b.crop_of(rq.user, int_arg(rq.args["fieldCropId"], "fieldCropId"))
    buckets = {"done": {}, "delay": {}, "general": {}}
    for act in b.activities_for(crop):
        st = b.activity_state(crop, act)
        kind = "done" if st["status"] == 1 else ("delay" if st["delay"] > 0 else "general")
        g = buckets[kind].setdefault(st["best"], {"activity_list": [], "answer_date": "", "best_date": iso(st["best"])})
        g["activity_list"].append(activity_dto(b, crop, act, st))
        if st["group"]:
            g["answer_date"] = st["group"]["answer_date"]

    def groups(kind):
        out = []
        for i, k in enumerate(sorted(buckets[kind])):
            out.append(dict(buckets[kind][k], index=i))
        return out
    general = groups("general")
    today = iso(midnight(now()))
    today_index = next((g["index"] for g in general if g["best_date"] >= today), len(general))
    start = midnight(parse_date(crop["start_date"]) or now())
    return {"data": {"delay_activity": groups("delay"), "done_activity": groups("done"),
                     "end_date": crop.get("end_date") or iso(start + timedelta(days=120)),
                     "general_activity": general, "start_date": iso(start), "today_index": today_index},
            "error_code": 0, "message": "success", "success": True}


@route("GET", "activity/v1/timeline/sync", raw=True)
def timeline_sync(b, rq):
    return [{"id": str(c["id"]), "changeListVersions": c["updated_date"], "isDelete": bool(c["deleted"])}
            for c in sorted(b.crops.values(), key=lambda c: c["id"]) if c["farmer_id"] == rq.user["id"]]


@route("POST", "activity/v2/farmer-role/activity/answer")
def post_answer(b, rq):
    items = need(rq.body, "user_answers", list)
    if not items:
        raise bad("user_answers must not be empty")
    old_hash = opt(rq.body, "old_hash", str)
    grouped = {}
    for it in items:
        cid = need(it, "field_crop_id", int)
        aid = need(it, "activity_id", int)
        h = need(it, "hash", str)
        crop = b.crop_of(rq.user, cid)
        act = b.row("activity", aid)
        if act is None or act.get("sub_product_id") != crop.get("sub_product_id"):
            raise not_found("activity %d for field crop %d" % (aid, cid))
        qid = opt(it, "question_id", int)
        qs = b.questions_for(aid)
        if qid is None:
            qid = qs[0]["id"] if qs else 0
        elif not any(q["id"] == qid for q in qs):
            raise bad("question %d is not part of activity %d" % (qid, aid))
        for ans in it.get("answer_id") or []:
            a = b.row("answer", ans)
            if a is None or a["question_id"] != qid:
                raise bad("answer %s does not belong to question %d" % (ans, qid))
        grouped.setdefault((cid, aid), []).append(dict(it, question_id=qid, hash=h))
    t = iso(now())
    out = []
    for (cid, aid), rows in grouped.items():
        prev = b.answers.get((cid, aid))
        if prev is not None and old_hash and prev["hash"] != old_hash:
            raise bad("old_hash does not match the stored answer of activity %d" % aid)
        stored = []
        for r in rows:
            rec = {"activity_id": aid, "answer": r.get("answer"), "answer_id": r.get("answer_id"),
                   "create_by": rq.user["id"], "created_date": prev["created_date"] if prev else t,
                   "deleted": False, "farmer_id": rq.user["id"], "farmer_to_company_id": r.get("farmer_to_company_id"),
                   "field_crop_id": cid, "hash": r["hash"], "id": b.next_id("answer"),
                   "question_id": r["question_id"], "updated_date": t,
                   "picture_answers": r.get("picture_answers") or []}
            stored.append(rec)
            out.append({k: v for k, v in rec.items() if k != "picture_answers"})
        b.answers[(cid, aid)] = {"hash": rows[-1]["hash"], "rows": stored, "answer_date": t,
                                 "created_date": prev["created_date"] if prev else t}
        b.crops[cid]["updated_date"] = t
    return envelope({"user_answers": out, "is_sync": True})


def daily_groups(b, rq, crops, start, end, not_do=()):
    by_day = {}
    for crop in crops:
        for act in b.activities_for(crop):
            st = b.activity_state(crop, act, not_do)
            if (start and st["best"] < start) or (end and st["best"] > end):
                continue
            items = b.answer_items(st["group"])
            by_day.setdefault(st["best"], []).append({
                "min_date": iso(st["min"]), "max_date": iso(st["max"]), "activity_id": act["id"],
                "activity_status_id": st["status"], "activity_title": act["title"], "activity_img": act.get("image") or "",
                "index": act["index"], "activity_user_type": ["farmer"], "delay_date_count": st["delay"],
                "farmer_to_company_id": crop.get("farmer_to_company_id"),
                "is_editable": st["status"] in (1, 3), "farmer_id": crop["farmer_id"],
                "activity_sub_title": act.get("sub_title"), "answer": items or None,
                "answer_date": st["group"]["answer_date"] if st["group"] else None,
                "field_crop_id": crop["id"]})
    return [{"best_date": iso(day), "activity_list": by_day[day], "index": i}
            for i, day in enumerate(sorted(by_day))]


@route("POST", "activity/v2/farmer-role/timeline")
def post_timeline(b, rq):
    typ = need(rq.body, "type", str)
    cid = opt(rq.body, "field_crop_id", int)
    if cid is not None:
        crops = [b.crop_of(rq.user, cid)]
    else:
        crops = [c for c in b.crops.values() if c["farmer_id"] == rq.user["id"] and not c["deleted"] and not c["is_close"]]
    start = parse_date(rq.body.get("start_date"))
    end = parse_date(rq.body.get("end_date"))
    if start and end and end < start:
        raise bad("end_date is before start_date")
    days = daily_groups(b, rq, crops, start and midnight(start), end)
    if typ.lower() == "monthly":
        months = {}
        for d in days:
            months.setdefault(d["best_date"][:7], []).append(d)
        return envelope({"month_activity": [{"month": k + "-01T00:00:00.000Z", "daily_activity": v}
                                            for k, v in sorted(months.items())]})
    if typ.lower() != "daily":
        raise bad("type must be Daily or Monthly")
    return envelope({"daily_activity": days})


@route("POST", "activity/v2/farmer-role/dashboard")
def dashboard(b, rq):
    if not isinstance(rq.body, list):
        raise bad("body must be a list")
    out = []
    for item in rq.body:
        cid = need(item, "field_crop_id", int)
        crop = b.crop_of(rq.user, cid)
        not_do = set(item.get("not_do_activity_ids") or [])
        timeline = []
        incoming_added = False
        for act in b.activities_for(crop):
            st = b.activity_state(crop, act, not_do)
            if st["status"] == 2:
                continue
            if st["status"] == 4:
                if incoming_added:
                    continue
                incoming_added = True
            elif st["status"] == 1 and (midnight(now()) - st["max"]).days > 7:
                continue
            answers = [{"answer": i["answer"], "answer_id": i["answer_id"], "answer_type_id": i["answer_type_id"],
                        "hash": i["hash"], "question_id": i["question_id"], "question_title": i["question_title"],
                        "picture_answers": i["picture_answers"]} for i in b.answer_items(st["group"])]
            timeline.append({"activity_id": act["id"], "activity_status_id": st["status"],
                             "answer": answers or None,
                             "answer_date": st["group"]["answer_date"] if st["group"] else None,
                             "best_date": iso(st["best"]), "delay_date_count": st["delay"],
                             "farmer_to_company_id": crop.get("farmer_to_company_id"), "farmer_id": crop["farmer_id"],
                             "is_editable": st["status"] in (1, 3), "index": act["index"]})
        out.append({"field_crop_id": cid, "timeline": timeline})
    return envelope(out)


@route("POST", "field/v1/farmer-role/field-crop/{fieldCropId}/picture/validate-metadata")
def validate_picture(b, rq):
    crop = b.crop_of(rq.user, int_arg(rq.args["fieldCropId"], "fieldCropId"))
    need(rq.body, "created_date", str)
    need(rq.body, "updated_date", str)
    lat = need(rq.body, "latitude", float)
    lng = need(rq.body, "longitude", float)
    if crop.get("latitude") is None:
        raise bad("the field has no location")
    ring = ring_of(crop.get("geo_json") or {})
    inside = ring is not None and point_in_ring(lat, lng, ring)
    near = haversine_m(lat, lng, crop["latitude"], crop["longitude"]) <= 1000
    if not (inside or near):
        # the app reads an invalid picture from the error status (ActivityRepositoryImpl), not from is_success
        raise bad("the picture was not taken at the field")
    return envelope({"is_success": True})


# ---- diagnosis

def cause_out(b, c, base, accuracy=None):
    out = {k: c[k] for k in ("disease_insect_chemicals", "id", "name", "description", "chemical", "protection", "treatment")}
    out["image_urls"] = [b.file_url(base, "GET", k) for k in c["image_urls"]]
    out["accuracy_percent"] = accuracy
    return out


def image_processing(b, rq, owner):
    key = need(rq.body, "image_key", str)
    pid = need(rq.body, "product_id", int)
    f = b.files.get(key)
    if f is None:
        raise not_found("image %s" % key)
    if f["data"] is None:
        raise bad("image %s was reserved but never uploaded" % key)
    causes = [c for c in b.causes if c["product_id"] == pid]
    if b.row("product", pid) is None or not causes:
        raise not_found("diagnosis model for product %d" % pid)
    digest = hashlib.sha256(f["data"]).digest()
    cause = causes[digest[0] % len(causes)]
    accuracy = 60 + digest[1] % 39
    b.processings.append({"image_key": key, "cause_id": cause["id"], "accuracy": accuracy, "owner": owner})
    del b.processings[:-200]
    return envelope(cause_out(b, cause, rq.base, accuracy))


@route("POST", "disease-insect/v1/farmer-role/image-processing")
def image_processing_user(b, rq):
    return image_processing(b, rq, rq.user["id"])


@route("POST", "disease-insect/v1/farmer-role/image-processing/anonymous", auth="none")
def image_processing_anon(b, rq):
    return image_processing(b, rq, None)


def log_out(b, d, base):
    c = next(x for x in b.causes if x["id"] == d["disease_insect_cause_id"])
    out = public(d)
    out["disease_insect_cause_name"] = c["name"]
    out["disease_insect_cause_image_url"] = [b.file_url(base, "GET", k) for k in c["image_urls"]]
    return out


def create_log(b, rq, user):
    body = rq.body if isinstance(rq.body, dict) else {}
    cause_id = need(body, "disease_insect_cause_id", int)
    cause = next((c for c in b.causes if c["id"] == cause_id), None)
    if cause is None:
        raise not_found("disease or insect cause %d" % cause_id)
    owner = user["id"] if user else need(body, "farmer_id", str)
    cid = opt(body, "field_crop_id", int)
    if cid is not None:
        if user is None:
            raise bad("an anonymous diagnosis cannot belong to a field crop")
        b.crop_of(user, cid)
    lat, lng = opt(body, "latitude", float), opt(body, "longitude", float)
    proc = next((p for p in reversed(b.processings)
                 if p["cause_id"] == cause_id and p["owner"] in (None, owner)), None)
    t = iso(now())
    d = {"id": b.next_id("diagnosis"), "image_keys": [proc["image_key"]] if proc else [],
         "disease_insect_cause_id": cause_id, "field_crop_id": cid, "latitude": lat, "longitude": lng,
         "address_description": opt(body, "address_description", str),
         "disease_insect_diagnosis_type_id": opt(body, "disease_insect_diagnosis_type_id", int) or 1,
         "product_id": cause["product_id"], "farmer_id": owner,
         "accuracy_percent": opt(body, "accuracy_percent", int) if body.get("accuracy_percent") is not None
         else (proc["accuracy"] if proc else None),
         "created_date": t, "updated_date": t, "deleted": False, "_anonymous": user is None}
    if d["address_description"] is None and lat is not None and lng is not None:
        d["address_description"] = b.address_text(b.nearest_address(lat, lng))
    b.diag_logs[d["id"]] = d
    return envelope(log_out(b, d, rq.base))


@route("POST", "disease-insect/v1/farmer-role/diagnosis-log")
def post_log_user(b, rq):
    return create_log(b, rq, rq.user)


@route("POST", "disease-insect/v1/farmer-role/diagnosis-log/anonymous", auth="none")
def post_log_anon(b, rq):
    return create_log(b, rq, None)


def find_log(b, rq, user):
    lid = int_arg(rq.args["id"], "id")
    d = b.diag_logs.get(lid)
    if d is None or d["deleted"] or (user is not None and d["farmer_id"] != user["id"]) \
            or (user is None and not d["_anonymous"]):
        raise not_found("diagnosis log %d" % lid)
    return d


@route("GET", "disease-insect/v1/farmer-role/diagnosis-log/{id}/info")
def log_info_user(b, rq):
    d = find_log(b, rq, rq.user)
    cause = next(c for c in b.causes if c["id"] == d["disease_insect_cause_id"])
    return envelope({"disease_insect_cause_response": cause_out(b, cause, rq.base, d["accuracy_percent"]),
                     "diagnosis_log": log_out(b, d, rq.base)})


@route("GET", "disease-insect/v1/farmer-role/diagnosis-log/{id}/info/anonymous", auth="none")
def log_info_anon(b, rq):
    d = find_log(b, rq, None)
    cause = next(c for c in b.causes if c["id"] == d["disease_insect_cause_id"])
    return envelope({"disease_insect_cause_response": cause_out(b, cause, rq.base, d["accuracy_percent"]),
                     "diagnosis_log": log_out(b, d, rq.base)})


def history(b, rq, pred):
    logs = [d for d in b.diag_logs.values() if not d["deleted"] and pred(d)]
    logs.sort(key=lambda d: (d["created_date"], d["id"]), reverse=True)
    return envelope([log_out(b, d, rq.base) for d in logs])


@route("GET", "disease-insect/v1/farmer-role/history")
def history_user(b, rq):
    return history(b, rq, lambda d: d["farmer_id"] == rq.user["id"])


@route("POST", "disease-insect/v1/farmer-role/history/anonymous", auth="none")
def history_anon(b, rq):
    uid = need(rq.body, "unauth_uuid", str)
    return history(b, rq, lambda d: d["_anonymous"] and d["farmer_id"] == uid)


@route("GET", "disease-insect/v1/farmer-role/field-crop/{fieldCropId}/diagnosis-log/history")
def history_crop(b, rq):
    crop = b.crop_of(rq.user, int_arg(rq.args["fieldCropId"], "fieldCropId"), allow_deleted=True)
    return history(b, rq, lambda d: d["farmer_id"] == rq.user["id"] and d["field_crop_id"] == crop["id"])


@route("POST", "disease-insect/v1/farmer-role/diagnosis-log/{id}/delete")
def delete_log_user(b, rq):
    d = find_log(b, rq, rq.user)
    d.update(deleted=True, updated_date=iso(now()))
    return envelope(None)


@route("POST", "disease-insect/v1/farmer-role/diagnosis-log/{id}/delete/anonymous", auth="none")
def delete_log_anon(b, rq):
    d = find_log(b, rq, None)
    d.update(deleted=True, updated_date=iso(now()))
    return envelope(None)


# ---- files

def reserve(b, rq, user):
    if not isinstance(rq.body, list) or not rq.body:
        raise bad("body must be a non-empty list")
    out = []
    for it in rq.body:
        name = need(it, "file_fullname", str)
        ctype = need(it, "content_type", str)
        utype = need(it, "user_type", str)
        uid = user["id"] if user else need(it, "user_id", str)
        safe = re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(name)) or "file"
        key = "%s/%s/%s_%s" % (re.sub(r"[^A-Za-z0-9_-]", "_", utype), uid, secrets.token_hex(6), safe)
        b.files[key] = {"content_type": ctype, "data": None, "owner": uid, "created": iso(now())}
        out.append({"pre_signed_url": b.file_url(rq.base, "PUT", key), "file_fullname": name, "content_type": ctype,
                    "user_type": utype, "user_id": uid, "key": key})
    return envelope(out)


@route("POST", "bff/v1/file/upload")
def upload_user(b, rq):
    return reserve(b, rq, rq.user)


@route("POST", "bff/v1/file/upload/anonymous", auth="none")
def upload_anon(b, rq):
    return reserve(b, rq, None)


@route("POST", "bff/v1/file/download", auth="optional")
def download(b, rq):
    if not isinstance(rq.body, list):
        raise bad("body must be a list")
    return envelope([{"key": need(it, "key", str), "pre_signed_url": b.file_url(rq.base, "GET", it["key"])}
                     for it in rq.body])


# ---- news

def news_filter(b, body):
    active = body.get("is_active")
    title = (body.get("title") or "").strip().lower()
    platforms = [p for p in (body.get("platform_master_ids") or []) if p is not None]
    lang = body.get("language_id")
    out = []
    for n in b.news:
        if n.get("deleted"):
            continue
        if active and n["is_active"] not in [a for a in active if a is not None]:
            continue
        if title and title not in n["title"].lower():
            continue
        if platforms and not set(platforms) & set(n.get("platform_master_ids") or []):
            continue
        if lang and n.get("language_id") not in (None, lang):
            continue
        out.append(n)
    return out


def page_limit(body):
    limit = body.get("limit") or 10
    page = body.get("page") or 1
    if not isinstance(limit, int) or limit < 1 or not isinstance(page, int) or page < 1:
        raise bad("limit and page must be positive integers")
    return limit, page


@route("POST", "master-data/v1/farmer-role/news/list/count", auth="optional")
def news_count(b, rq):
    need(rq.body, "last_updated_date", str, allow_empty=True)
    limit, _ = page_limit(rq.body)
    n = len(news_filter(b, rq.body))
    return envelope({"count": n, "limit": limit, "total_page": math.ceil(n / limit)})


@route("POST", "master-data/v1/farmer-role/news/list/retrieve", auth="optional")
def news_retrieve(b, rq):
    need(rq.body, "last_updated_date", str, allow_empty=True)
    limit, page = page_limit(rq.body)
    items = news_filter(b, rq.body)
    order = (rq.body.get("order_by") or "created_date desc").strip().lower().split()
    sortable = ("created_date", "updated_date", "start_public_date", "title", "id")
    field = next((w for w in order if w in sortable), "created_date")
    desc = "asc" not in order
    items.sort(key=lambda n: (n[field], n["id"]), reverse=desc)
    keys = ("content", "create_by", "created_date", "deleted", "end_public_date", "id", "image", "is_active",
            "start_public_date", "title", "updated_date")
    return envelope([{k: n.get(k) for k in keys} for n in items[(page - 1) * limit: page * limit]])


# ---- notifications

def lang_of(rq):
    return "th" if (rq.headers.get("Accept-Language") or "").lower().startswith("th") else "en"


def my_notifications(b, rq, group):
    return [n for n in b.notifications.values()
            if n["_user"] == rq.user["id"] and not n["deleted"] and (not group or n["notification_group_id"] == group)]


@route("GET", "notification/v1/farmer-role/notification/list")
def notification_list(b, rq):
    limit = int_arg(rq.query.get("limit", "10"), "limit")
    page = int_arg(rq.query.get("page", "1"), "page")
    group = int_arg(rq.query.get("notificationGroupId", "0"), "notificationGroupId")
    if limit < 1 or page < 1:
        raise bad("limit and page must be positive")
    before = parse_date(rq.query.get("lastCreatedDate"))
    items = [n for n in my_notifications(b, rq, group) if before is None or parse_date(n["created_date"]) < before]
    items.sort(key=lambda n: (n["created_date"], n["id"]), reverse=True)
    items = items[(page - 1) * limit: page * limit]
    lang = lang_of(rq)
    today = midnight(now())
    days = {}
    for n in items:
        d = midnight(parse_date(n["created_date"]))
        out = public(n)
        out["title"] = n["_title"].get(lang) or n["_title"].get("en")
        out["message"] = n["_message"].get(lang) or n["_message"].get("en")
        days.setdefault(d, []).append(out)
    groups = []
    for d in sorted(days, reverse=True):
        ago = (today - d).days
        name = {0: ("Today", "วันนี้"), 1: ("Yesterday", "เมื่อวาน")}.get(ago)
        groups.append({"data": days[d], "date": iso(d), "day": ago,
                       "localize_name": (name[1] if lang == "th" else name[0]) if name else d.strftime("%d %b %Y")})
    return envelope({"notifications": groups})


@route("GET", "notification/v1/farmer-role/notification/list/count")
def notification_count(b, rq):
    group = int_arg(rq.query.get("notificationGroupId", "0"), "notificationGroupId")
    return envelope({"count": sum(1 for n in my_notifications(b, rq, group) if not n["is_click"])})


def my_notification(b, rq):
    nid = int_arg(rq.args["notificationLogID"], "notificationLogID")
    n = b.notifications.get(nid)
    if n is None or n["_user"] != rq.user["id"] or n["deleted"]:
        raise not_found("notification %d" % nid)
    return n


@route("PATCH", "notification/v1/farmer-role/notification/{notificationLogID}/click")
def notification_click(b, rq):
    n = my_notification(b, rq)
    n.update(is_click=True, updated_date=iso(now()))
    out = public(n)
    out["title"], out["message"] = dict(n["_title"]), dict(n["_message"])
    out.pop("sub_group_background_color", None)
    return envelope(out)


@route("DELETE", "notification/v1/farmer-role/notification/{notificationLogID}")
def notification_delete(b, rq):
    n = my_notification(b, rq)
    n.update(deleted=True, updated_date=iso(now()))
    return envelope(None)


@route("GET", "notification/v1/farmer-role/notification/setting/list")
def notification_settings(b, rq):
    mine = b.settings.get(rq.user["id"], {})
    out = []
    for g in b.notif_conf["groups"]:
        rows = []
        for sg in g["sub_groups"]:
            s = mine.get(sg["id"])
            if s:
                rows.append({"id": s["id"], "officer_id": None, "is_active": s["is_active"], "icon": sg.get("icon"),
                             "notification_sub_group_id": sg["id"], "notification_sub_group_name": sg["name"]})
        out.append({"notification_group_id": g["id"], "notification_group_name": g["name"],
                    "notification_setting": rows})
    return envelope(out)


@route("PATCH", "notification/v1/farmer-role/notification/setting")
def notification_setting_patch(b, rq):
    sid = need(rq.body, "id", int)
    active = rq.body.get("is_active", False)
    if not isinstance(active, bool):
        raise bad("is_active must be a boolean")
    s = next((x for x in b.settings.get(rq.user["id"], {}).values() if x["id"] == sid), None)
    if s is None:
        raise not_found("notification setting %d" % sid)
    s.update(is_active=active, updated_date=iso(now()))
    return envelope({"create_by": rq.user["id"], "created_date": s["created_date"], "updated_date": s["updated_date"],
                     "deleted": False, "id": s["id"], "officer_id": None, "farmer_id": rq.user["id"],
                     "is_active": s["is_active"], "notification_sub_group_id": s["sub_group"]["id"]})


# ---- weather

@route("GET", "weather/v1/country/{countryId}/location/{latitude}/{longitude}", auth="optional", raw=True)
def weather_at(b, rq):
    int_arg(rq.args["countryId"], "countryId")
    lat = float_arg(rq.args["latitude"], "latitude")
    lng = float_arg(rq.args["longitude"], "longitude")
    if not (-90 <= lat <= 90 and -180 <= lng <= 180):
        raise bad("latitude or longitude out of range")
    return b.forecast_at(lat, lng)


def follow_post(b, rq, owner):
    flag = (need(rq.body, "flag", str)).strip().lower()
    data = need(rq.body, "data")
    if not isinstance(data, dict):
        raise bad("data must be an object")
    if owner is None:
        owner = need(data, "farmer_id", str)
    t = iso(now())
    if flag == "follow":
        name = need(data, "name", str).strip()
        lat, lng = need(data, "latitude", float), need(data, "longitude", float)
        if not (-90 <= lat <= 90 and -180 <= lng <= 180):
            raise bad("latitude or longitude out of range")
        mine = [f for f in b.follows.values() if f["farmer_id"] == owner and not f["deleted"]]
        if any(f["name"].lower() == name.lower() for f in mine):
            raise bad("a followed place named %r exists" % name)
        a = b.nearest_address(lat, lng)
        f = {"id": b.next_id("follow"), "name": name, "farmer_id": owner, "latitude": lat, "longitude": lng,
             "created_date": t, "create_by": owner, "updated_date": t, "deleted": False,
             "address_master_id": a["id"] if a else None}
        b.follows[f["id"]] = f
        return envelope(b.follow_out(f))
    if flag == "unfollow":
        fid = need(data, "id", int)
        f = b.follows.get(fid)
        if f is None or f["farmer_id"] != owner or f["deleted"]:
            raise not_found("weather follow %d" % fid)
        f.update(deleted=True, updated_date=t)
        return envelope(b.follow_out(f))
    raise bad("flag must be Follow or UnFollow")


def follow_patch(b, rq, owner):
    fid = need(rq.body, "id", int)
    if owner is None:
        owner = need(rq.body, "farmer_id", str)
    f = b.follows.get(fid)
    if f is None or f["farmer_id"] != owner or f["deleted"]:
        raise not_found("weather follow %d" % fid)
    name = opt(rq.body, "name", str)
    if name is not None:
        name = name.strip()
        if not name:
            raise bad("name must not be empty")
        if any(x["name"].lower() == name.lower() and x["id"] != fid and not x["deleted"] and x["farmer_id"] == owner
               for x in b.follows.values()):
            raise bad("a followed place named %r exists" % name)
        f["name"] = name
    lat, lng = opt(rq.body, "latitude", float), opt(rq.body, "longitude", float)
    if lat is not None and lng is not None:
        a = b.nearest_address(lat, lng)
        f.update(latitude=lat, longitude=lng, address_master_id=a["id"] if a else None)
    f["updated_date"] = iso(now())
    return envelope(b.follow_out(f))


def weather_local(b, rq, owner, tables):
    out = []
    for t in tables:
        name = need(t, "table_name", str)
        since = parse_date(t.get("updated_date"))
        if name == "weatherfollow":
            rows = [b.follow_out(f) for f in sorted(b.follows.values(), key=lambda f: f["id"])
                    if f["farmer_id"] == owner and (since is None or parse_date(f["updated_date"]) > since)]
        elif name == "weather":
            rows = b.weather_rows(owner, since)
        else:
            raise bad("unknown table %r" % name)
        out.append({"table_name": name, "data": rows})
    return envelope(out)


@route("POST", "weather/v1/farmer-role/weather-follow")
def follow_post_user(b, rq):
    return follow_post(b, rq, rq.user["id"])


@route("POST", "weather/v1/farmer-role/weather-follow/anonymous", auth="none")
def follow_post_anon(b, rq):
    return follow_post(b, rq, None)


@route("PATCH", "weather/v1/farmer-role/weather-follow")
def follow_patch_user(b, rq):
    return follow_patch(b, rq, rq.user["id"])


@route("PATCH", "weather/v1/farmer-role/weather-follow/anonymous", auth="none")
def follow_patch_anon(b, rq):
    return follow_patch(b, rq, None)


@route("POST", "weather/v1/farmer-role/weather/local-data")
def weather_local_user(b, rq):
    if not isinstance(rq.body, list):
        raise bad("body must be a list")
    return weather_local(b, rq, rq.user["id"], rq.body)


@route("POST", "weather/v1/farmer-role/weather/local-data/anonymous", auth="none")
def weather_local_anon(b, rq):
    body = rq.body if isinstance(rq.body, dict) else {}
    owner = body.get("farmer_id") or body.get("uuid")
    if not owner or not isinstance(owner, str):
        raise bad("farmer_id is required")
    tables = body.get("sync_table", body.get("data")) or []
    if not isinstance(tables, list):
        raise bad("sync_table must be a list")
    return weather_local(b, rq, owner, tables)


# ---- FarmPro sync

def ftc(b, ftc_id):
    return next((r for r in b.farmpro["farmer_to_company"] if r["id"] == ftc_id), None)


def company(b, cid):
    return next((c for c in b.farmpro["companies"] if c["company_id"] == cid), None)


@route("POST", "user/v2/farmer-role/farm-pro/sync/phone-number/list")
def farmpro_phones(b, rq):
    pid = need(rq.body, "personal_id", str).strip()
    if not (pid.isdigit() and len(pid) == 13):
        raise bad("personal_id must be 13 digits")
    for u in b.users.values():
        if u["id"] != rq.user["id"] and u.get("personal_id") == pid and u.get("farm_pro_sync_date") and not u["deleted"]:
            raise ApiError(400, E_EXISTING_PERSONAL_ID, "this personal id is linked to another account")
    recs = [r for r in b.farmpro["farmer_to_company"] if r["personal_id"] == pid]
    if not recs:
        raise not_found("FarmPro farmer with this personal id")
    return envelope([{"company_name": company(b, r["company_id"])["company_name"],
                      "phone_number": b.mask_phone(r["country_id"], r["phone_number"]),
                      "country_id": r["country_id"], "farmer_to_company_id": r["id"]} for r in recs])


@route("POST", "user/v2/farmer-role/farm-pro/sync/otp-request")
def farmpro_otp(b, rq):
    country = need(rq.body, "country_id", int)
    fid = need(rq.body, "farmer_to_company_id", int)
    r = ftc(b, fid)
    if r is None:
        raise not_found("farmer_to_company %d" % fid)
    _, with_prefix, _ = b.normalise_phone(r.get("country_id") or country, r["phone_number"])
    ref, countdown = b.issue_otp(r["phone_number"], with_prefix, "farmpro", ftc_id=fid, user=rq.user["id"])
    return envelope({"ref_code": ref, "countdown_date": countdown})


@route("POST", "user/v2/farmer-role/farm-pro/sync")
def farmpro_sync(b, rq):
    fid = need(rq.body, "farmer_to_company_id", int)
    oc = need(rq.body, "otp_confirm")
    r = ftc(b, fid)
    if r is None:
        raise not_found("farmer_to_company %d" % fid)
    b.check_otp(need(oc, "ref_code", str), need(oc, "otp_code", str), "farmpro", ftc_id=fid, user=rq.user["id"])
    links = b.ftc_links.setdefault(rq.user["id"], set())
    for x in b.farmpro["farmer_to_company"]:
        if x["personal_id"] == r["personal_id"]:
            links.add(x["id"])
    u = rq.user
    u["personal_id"] = r["personal_id"]
    u["farm_pro_sync_date"] = iso(now())
    u["firstname"] = u["firstname"] or r.get("local_firstname")
    u["lastname"] = u["lastname"] or r.get("local_lastname")
    u["date_of_birth"] = u["date_of_birth"] or r.get("date_of_birth")
    u["_updated"] = iso(now())
    return envelope({"success": True})


def my_contracts(b, rq):
    links = b.ftc_links.get(rq.user["id"], set())
    return [c for c in b.farmpro["contracts"] if c["farmer_to_company_id"] in links]


CONTRACT_KEYS = ("id", "contract_no", "contract_date", "updated_date", "start_date", "end_date", "is_active",
                 "sub_product_id", "product_id", "farmer_to_company_id", "contract_type_id", "contract_status_id",
                 "farmer_sign_key", "farmer_witness_sign_key", "officer_witness_sign_key", "farmer_witness_full_name",
                 "signator_sign_key", "officer_signator_id", "coop_branch_id", "pdf_key")


def contract_out(c):
    return {k: c.get(k) for k in CONTRACT_KEYS}


@route("GET", "user/v1/farmer-role/farm-pro/sync/company/list")
def farmpro_companies(b, rq):
    links = b.ftc_links.get(rq.user["id"], set())
    out = []
    for co in b.farmpro["companies"]:
        if any(ftc(b, f)["company_id"] == co["company_id"] for f in links):
            out.append({"company_name": co["company_name"], "company_id": co["company_id"],
                        "contract_count": sum(1 for c in my_contracts(b, rq) if c["company_id"] == co["company_id"])})
    return envelope(out)


@route("GET", "user/v1/farmer-role/farm-pro/sync/company/{companyId}/contract/list")
def farmpro_contracts(b, rq):
    cid = int_arg(rq.args["companyId"], "companyId")
    limit = int_arg(rq.query.get("limit", "10"), "limit")
    page = int_arg(rq.query.get("page", "1"), "page")
    if limit < 1 or page < 1:
        raise bad("limit and page must be positive")
    links = b.ftc_links.get(rq.user["id"], set())
    if not any(ftc(b, f)["company_id"] == cid for f in links):
        raise not_found("company %d" % cid)
    since = parse_date(rq.query.get("last_updated_date"))
    items = [c for c in my_contracts(b, rq) if c["company_id"] == cid
             and (since is None or parse_date(c["updated_date"]) <= since)]
    items.sort(key=lambda c: (c["updated_date"], c["id"]), reverse=True)
    return envelope([contract_out(c) for c in items[(page - 1) * limit: page * limit]])


@route("GET", "user/v1/farmer-role/farm-pro/sync/contract/{contractId}/info")
def farmpro_contract(b, rq):
    cid = int_arg(rq.args["contractId"], "contractId")
    c = next((x for x in my_contracts(b, rq) if x["id"] == cid), None)
    if c is None:
        raise not_found("contract %d" % cid)
    r = dict(ftc(b, c["farmer_to_company_id"]))
    r.pop("personal_id", None)
    r.pop("country_id", None)
    return envelope({"contract": contract_out(c), "farmer_to_company_with_farmer_document": r,
                     "land_documents": [d for d in b.farmpro["land_documents"]
                                        if d["farmer_to_company_id"] == c["farmer_to_company_id"]],
                     "sum_field_crop_area_square_meter": "%.2f" % float(c.get("area_square_meter") or 0)})


# ---- QR code

@route("GET", "user/v1/farmer-role/qr-code")
def qr_code(b, rq):
    for k in [k for k, v in b.qr.items() if v["_expires"] <= now() or v["farmer_id"] == rq.user["id"]]:
        del b.qr[k]
    q = {"uuid": str(uuid.uuid4()), "expired_date": iso(now() + QR_TTL), "farmer_id": rq.user["id"],
         "_expires": now() + QR_TTL}
    b.qr[q["uuid"]] = q
    return envelope(public(q))


# ---- Places (the Places SDK stand-in in stubs/java/com/google/android/libraries/places asks these in
# place of Google's Places server; the key is the one the app gives Places.initialize)

PLACES_API_KEY = "YOUR_PLACES_API_KEY"  # FarmerApplication.initGooglePlaces
PLACES = load("places.json")["places"]


def places_key(rq):
    if rq.query.get("key") != PLACES_API_KEY:
        raise ApiError(403, E_FORBIDDEN, "REQUEST_DENIED: missing or wrong key")


@route("GET", "places/autocomplete", auth="none")
def places_autocomplete(b, rq):
    places_key(rq)
    text = rq.query.get("input", "").strip().lower()
    countries = [c.lower() for c in rq.query.get("country", "").split(",") if c]
    found = [p for p in PLACES if text and (text in p["name"].lower() or text in p["address"].lower())
             and (not countries or p["country"] in countries)]
    return {"predictions": [{"place_id": p["place_id"], "main_text": p["name"], "secondary_text": p["address"]}
                            for p in found]}


@route("GET", "places/details", auth="none")
def places_details(b, rq):
    places_key(rq)
    p = next((p for p in PLACES if p["place_id"] == rq.query.get("place_id")), None)
    if p is None:
        raise not_found("place %s" % rq.query.get("place_id"))
    return {"place_id": p["place_id"], "name": p["name"], "formatted_address": p["address"],
            "location": {"lat": p["lat"], "lng": p["lng"]}}


# ---- Firebase Remote Config (the Remote Config stand-in in stubs/java/com/google/firebase/remoteconfig fetches
# these in place of Google's server; the key is the app's google_api_key). Values from data/remote_config.json,
# "{base}" standing for this server's address; PATCH remote-config/parameters {"name": value} publishes new ones.

FIREBASE_API_KEY = "YOUR_GOOGLE_API_KEY"  # res/values/strings.xml google_api_key
REMOTE_CONFIG = load("remote_config.json")["parameters"]
ONBOARDING_SHAPES = {  # picture name: colour, and whether a pixel of the 300 x 400 picture lies in its shape
    "green-circle": ((46, 125, 50), lambda x, y: (x - 150) ** 2 + (y - 200) ** 2 <= 110 ** 2),
    "orange-square": ((239, 108, 0), lambda x, y: abs(x - 150) <= 100 and abs(y - 200) <= 100),
    "blue-triangle": ((21, 101, 192), lambda x, y: 100 <= y <= 300 and abs(x - 150) <= (y - 100) / 2),
}


@route("GET", "remote-config/fetch", auth="none")
def remote_config_fetch(b, rq):
    if rq.query.get("key") != FIREBASE_API_KEY:
        raise ApiError(403, E_FORBIDDEN, "PERMISSION_DENIED: missing or wrong API key")
    return {"entries": {k: (v if isinstance(v, str) else json.dumps(v, ensure_ascii=False)).replace("{base}", rq.base)
                        for k, v in REMOTE_CONFIG.items()}}


@route("PATCH", "remote-config/parameters", auth="none")
def remote_config_publish(b, rq):
    if not isinstance(rq.body, dict):
        raise bad("body must be an object of parameter values")
    REMOTE_CONFIG.update(rq.body)
    return {"parameters": REMOTE_CONFIG}


@route("GET", "remote-config/images/{name}.png", auth="none")
def onboarding_image(b, rq):
    """A placeholder onboarding picture, PNG: one solid shape in its colour on white."""
    import struct
    import zlib
    if rq.args["name"] not in ONBOARDING_SHAPES:
        raise not_found("image %s" % rq.args["name"])
    colour, inside = ONBOARDING_SHAPES[rq.args["name"]]
    rows = b"".join(b"\0" + b"".join(bytes(colour) if inside(x, y) else b"\xff\xff\xff" for x in range(300))
                    for y in range(400))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 300, 400, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""), "image/png")


# ---------------------------------------------------------------- HTTP

class Request:
    pass


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "FarmBackendStandIn/1.0"
    backend = None

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def send_json(self, status, obj):
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_bytes(self, status, data, ctype="application/octet-stream"):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def error(self, status, code, message, data=None):
        self.send_json(status, {"success": False, "message": message, "error_code": code, "data": data})

    def read_body(self):
        if "chunked" in (self.headers.get("Transfer-Encoding") or "").lower():
            out = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return out
                out += self.rfile.read(size)
                self.rfile.readline()
        n = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(n) if n > 0 else b""

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PATCH(self):
        self.handle_any("PATCH")

    def do_PUT(self):
        self.handle_any("PUT")

    def do_DELETE(self):
        self.handle_any("DELETE")

    def do_HEAD(self):
        self.handle_any("HEAD")

    def handle_any(self, method):
        b = self.backend
        try:
            raw = self.read_body()
            parts = urlsplit(self.path)
            path = re.sub(r"/+", "/", parts.path).strip("/")
            query = {k: v[0] for k, v in parse_qs(parts.query).items()}
            host = self.headers.get("Host") or "%s:%d" % self.server.server_address[:2]
            base = "http://%s/" % host
            if path.startswith("files/"):
                return self.handle_file(method, unquote(path[len("files/"):]), query, raw)
            if self.headers.get("x-api-key") != API_KEY and not path.startswith(("places/", "remote-config/")):  # own keys
                return self.error(403, E_FORBIDDEN, "missing or wrong x-api-key")
            matched = False
            for m, rx, fn, auth, _raw in ROUTES:
                mt = rx.match(path)
                if not mt:
                    continue
                matched = True
                if m != method:
                    continue
                rq = Request()
                rq.args, rq.query, rq.headers, rq.base = mt.groupdict(), query, self.headers, base
                rq.token = (self.headers.get("Authorization") or "").strip()
                if rq.token.lower().startswith("bearer "):
                    rq.token = rq.token[7:].strip()
                try:
                    rq.body = json.loads(raw.decode("utf-8")) if raw.strip() else None
                except (ValueError, UnicodeDecodeError):
                    return self.error(400, E_BAD_REQUEST, "body is not valid JSON")
                with b.lock:
                    rq.user = b.user_for(self.headers.get("Authorization")) if auth != "none" else None
                    if auth == "user" and rq.user is None:
                        return self.error(401, E_UNAUTHORISED, "Unauthorized")
                    try:
                        result = fn(b, rq)
                    except ApiError as e:
                        return self.error(e.status, e.code, e.message, e.data)
                return self.send_bytes(200, *result) if isinstance(result, tuple) else self.send_json(200, result)
            if matched:
                return self.error(405, E_METHOD, "method not allowed")
            return self.error(404, E_NOT_FOUND, "no such endpoint: %s %s" % (method, path))
        except (BrokenPipeError, ConnectionResetError):
            pass
        except Exception as e:  # keep serving; report as the app's internal error
            import traceback
            traceback.print_exc()
            try:
                self.error(500, E_INTERNAL, "internal error: %s" % e)
            except OSError:
                pass

    def handle_file(self, method, key, query, raw):
        """Presigned upload (PUT) and download (GET) links that the file endpoints hand out."""
        b = self.backend
        try:
            expires = int(query.get("expires", "0"))
        except ValueError:
            expires = 0
        sig = query.get("signature", "")
        want = "PUT" if method == "PUT" else "GET"
        if method not in ("GET", "HEAD", "PUT"):
            return self.error(405, E_METHOD, "method not allowed")
        if expires < now().timestamp() or not hmac.compare_digest(sig, b.sign(want, key, expires)):
            return self.error(403, E_FORBIDDEN, "link expired or signature does not match")
        with b.lock:
            f = b.files.get(key)
            if method == "PUT":
                if f is None:
                    return self.error(404, E_NOT_FOUND, "no upload was reserved for this key")
                f["data"] = raw
                f["content_type"] = self.headers.get("Content-Type") or f["content_type"]
                return self.send_bytes(200, b"")
            if f is None or f["data"] is None:
                return self.error(404, E_NOT_FOUND, "file not found")
            data, ctype = f["data"], f["content_type"]
        return self.send_bytes(200, data, ctype)


def main(argv=None):
    ap = argparse.ArgumentParser(description="Stand-in for the app's backend (127.0.0.1 only).")
    ap.add_argument("--port", type=int, default=8765, help="port to listen on; 0 picks a free one")
    ap.add_argument("--token-ttl", type=int, default=3600, help="access token lifetime in seconds")
    ap.add_argument("--otp-limit", type=int, default=5, help="OTP requests per number in 15 minutes")
    args = ap.parse_args(argv)
    Handler.backend = Backend(args.token_ttl, args.otp_limit)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    signal.signal(signal.SIGTERM, lambda *_: threading.Thread(target=server.shutdown, daemon=True).start())
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
