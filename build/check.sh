#!/usr/bin/env bash
# Developer check: compiles the whole tree with nothing left out, in a build folder of its own, and prints the
# compiler's errors for the files under the given paths (relative to src/main/java).
# usage: build/check.sh NAME [path-prefix ...]     (the full log: /tmp/check-NAME/build.log)
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; shift
dir=/tmp/check-$name; mkdir -p "$dir"; : > "$dir/none.txt"
pat=$(printf '|%s' "$@"); pat=${pat:1}
# CHECK_LIST=FILE: leave out the files of that list except those under the given paths (the compiler reports
# code-generation errors only once every file passes analysis)
if [ -n "${CHECK_LIST:-}" ]; then grep -vE "^(${pat:-.})" "$CHECK_LIST" > "$dir/none.txt" || true; fi
# at most four checks at once (memory): wait for a free slot
while :; do for s in 1 2 3 4; do exec 9>/tmp/check-slot.$s; flock -n 9 && break 2; done; sleep 5; done
MAVEN_OPTS="-Xmx4g" mvn -B -o -q -pl app compile -Dbuild.dir="$dir/target" -Dexcluded.list="$dir/none.txt" > "$dir/build.log" 2>&1
rc=$?
echo "exit $rc; errors in all files: $(grep -c '^\[ERROR\] /' "$dir/build.log")"
grep -E "^\[ERROR\] /" "$dir/build.log" | sed -E "s|^\[ERROR\] $dir/target/main-src/||" | grep -E "^(${pat:-.})" | sort | uniq | head -400
