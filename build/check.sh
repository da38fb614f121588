#!/usr/bin/env bash
# Developer check: compiles the whole tree with nothing left out, in a build folder of its own, and prints the
# compiler's errors for the files under the given paths (relative to src/main/java).
# usage: build/check.sh NAME [path-prefix ...]     (the full log: /tmp/check-NAME/build.log)
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; shift
dir=/tmp/check-$name; mkdir -p "$dir"; : > "$dir/none.txt"
pat=$(printf '|%s' "$@"); pat=${pat:1}
# CHECK_LIST=FILE: leave out the files of that list except those under the given paths, so that the compile gets past
# the other parts' errors to the code generation of yours
if [ -n "${CHECK_LIST:-}" ]; then grep -vE "^(${pat:-.})" "$CHECK_LIST" > "$dir/none.txt" || true; fi
# at most four checks at once (memory): wait for a free slot
while :; do for s in 1 2 3 4; do exec 9>/tmp/check-slot.$s; flock -n 9 && break 2; done; sleep 5; done
MAVEN_OPTS="-Xmx4g" mvn -B -o -q -pl app compile -Dbuild.dir="$dir/target" -Dexcluded.list="$dir/none.txt" > "$dir/build.log" 2>&1
rc=$?
if [ -z "${CHECK_LIST:-}" ]; then cat <<'NOTE'
NOTE from the lead: the Kotlin compiler reports code-generation errors (after all files pass analysis) that this check
can't reach while other parts still fail. Also run
  CHECK_LIST=build/excluded-sources.txt build/check.sh <yourname> <your prefixes>
which leaves out the other parts' failing files (the committed list) but keeps all of yours; fix what it reports in your
files, e.g. "Duplicate JVM class name ComposableSingletons$XKt" (a hand-declared object with the name the compose
plugin generates for file X.kt: rename the object or its file), "Platform declaration clash"/"Accidental override"
(a property getter and a fun with the same JVM name: keep one, or @get:JvmName), and javac errors in checked-in Java.
NOTE
fi
echo "exit $rc; errors in all files: $(grep -c '^\[ERROR\] /' "$dir/build.log")"
grep -E "^\[ERROR\] /" "$dir/build.log" | sed -E "s|^\[ERROR\] $dir/target/main-src/||" | grep -E "^(${pat:-.})" | sort | uniq | head -400
