#!/usr/bin/env bash
# Compiles every file of src/main/java and stubs/, with no exclusions but the files kept out for good (the
# top part of excluded-sources.txt; README says why), and prints how many errors kotlinc and javac give:
# the measure of how far the first commit is from compiling whole.
# javac goes on to check method bodies despite earlier errors (-XDshould-stop.ifError=FLOW).
# Logs: $OUT/kotlinc.log and javac.log (OUT defaults to target/compile-all; set it to run several at once). javac sees the Kotlin classes only when kotlinc
# compiled all Kotlin files; until then it reports every use of a Kotlin class as an error too.
# usage: bash scripts/compile-all.sh [FILE...]   (FILEs: compile only these, plus the build's included files)
set -uo pipefail
cd "$(dirname "$0")/.."
T=${OUT:-target/compile-all}
# the class path, the AAR classes and R come from the build; set NOPREP=1 to reuse what is there
[ -n "${NOPREP:-}" ] && [ -f target/app.ap_ ] || mvn -q -B generate-sources >/dev/null || { echo "compile-all: mvn generate-sources failed" >&2; exit 2; }
[ -s target/kotlinc-classpath.txt ] || mvn -q -B -f scripts/kotlinc-pom.xml dependency:build-classpath \
  -Dmdep.outputFile="$PWD/target/kotlinc-classpath.txt" >/dev/null
rm -rf "$T"; mkdir -p "$T/src" "$T/kt" "$T/java"
if [ $# -gt 0 ]; then
  cp -r target/build-src/. "$T/src/"
  for f in "$@"; do rel=${f#src/main/java/}; rel=${rel#stubs/}; mkdir -p "$T/src/$(dirname "$rel")"; cp "$f" "$T/src/$rel"; done
else
  cp -r src/main/java/. "$T/src/"; [ -d stubs ] && cp -r stubs/. "$T/src/"
  sed -n '1,/^# The knot/p' excluded-sources.txt | grep -v '^#' | sed 's|^src/main/java/||' | (cd "$T/src" && xargs -r rm -f)
fi
CP=$(tr ':' '\n' < target/classpath.txt | grep -v '\.aar$' | paste -sd: -)
for d in target/aar-x/*/*/; do CP="$CP:${d%/}"; done
KCP=$(cat target/kotlinc-classpath.txt)
plugins=$(tr ':' '\n' <<<"$KCP" | grep -E 'compose-compiler-plugin|serialization-compiler-plugin' | sed 's/^/-Xplugin=/' | paste -sd' ' -)
nkt=$(find "$T/src" -name '*.kt' | wc -l)
if [ "$nkt" -gt 0 ]; then
  java -Xmx${HEAP:-4g} -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 $plugins \
    -cp "$CP" -d "$T/kt" "$T/src" target/generated-sources/aapt > "$T/kotlinc.log" 2>&1
  kerr=$(grep -c ': error: \|^error: ' "$T/kotlinc.log")
else kerr=0; : > "$T/kotlinc.log"; fi
find "$T/src" target/generated-sources/aapt -name '*.java' > "$T/javafiles.txt"
javac -J-Xmx${HEAP:-4g} -encoding UTF-8 -nowarn -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -proc:none -d "$T/java" -cp "$CP:$T/kt" @"$T/javafiles.txt" > "$T/javac.log" 2>&1
jerr=$(grep -c ': error: ' "$T/javac.log")
kfiles=$(grep ': error: ' "$T/kotlinc.log" | cut -d: -f1 | sort -u | wc -l)
jfiles=$(grep -o '^[^ ]*\.java:[0-9]*: error' "$T/javac.log" | cut -d: -f1 | sort -u | wc -l)
echo "kotlinc: $kerr errors in $kfiles files ($nkt Kotlin files)"
echo "javac:   $jerr errors in $jfiles files ($(grep -c . "$T/javafiles.txt") Java files, R included)"
