#!/usr/bin/env bash
# Lays out the sources that the build compiles: every file of src/main/java and stubs/ except those
# listed in excluded-sources.txt (one path a line, relative to the project root; # starts a comment).
# kotlinc and javac see only this tree. usage: select-sources.sh BASEDIR OUT
set -euo pipefail
BASE=$1 OUT=$2
cd "$BASE"
list=$(mktemp)
roots=(src/main/java); [ -d stubs ] && roots+=(stubs)
find "${roots[@]}" -type f \( -name '*.java' -o -name '*.kt' \) | sort > "$list.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' excluded-sources.txt 2>/dev/null | grep -v '^$' | sort -u > "$list.ex" || true
comm -23 "$list.all" "$list.ex" > "$list"
rm -rf "$OUT.new"; mkdir -p "$OUT.new"
for r in "${roots[@]}"; do
  { grep "^$r/" "$list" || true; } | sed "s|^$r/||" | (cd "$r" && tar -cf - -T -) | (cd "$OUT.new" && tar -xf -)
done
# keep the old tree when nothing changed, so that the compilers' up-to-date checks hold
if [ -d "$OUT" ] && diff -rq "$OUT" "$OUT.new" >/dev/null 2>&1; then rm -rf "$OUT.new"; else rm -rf "$OUT"; mv "$OUT.new" "$OUT"; fi
echo "select-sources: $(wc -l < "$list") of $(wc -l < "$list.all") files in the build"
rm -f "$list" "$list.all" "$list.ex"
