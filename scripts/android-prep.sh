#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR to TARGET/aar-files/; unzips each into TARGET/aar/<artifactId>-<version>/, then
#  1. copies the classes of every AAR (classes.jar + libs/*.jar) into TARGET/classes, so that kotlinc,
#     javac and surefire see them (Maven itself never puts an AAR on a class path);
#  2. runs Debian's aapt (v1) over src/main/res + every AAR's res: R.java for the app package and for
#     every library package that has resources (same ids), R.txt, and the resource APK TARGET/app.ap_
#     that Robolectric loads in its default (binary) resources mode.
# usage: android-prep.sh BASEDIR TARGET APP_PACKAGE FRAMEWORK_RES_APK [OTHER_APP_PACKAGES, :-joined]
set -euo pipefail
BASE=$1 T=$2 PKG=$3 FW=$4 APPX=${5:-}
AAR=$T/aar CLS=$T/classes GEN=$T/generated-sources/aapt X=$T/aar-x
mkdir -p "$CLS" "$GEN"
command -v aapt >/dev/null || { echo "android-prep: aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-prep: $FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

start=$(date +%s)
# attrs that Debian's framework-res (API 29) defines; AAR attrs newer than that (android:lStar) get dropped below
FWA=$T/framework-attrs.txt
[ -s "$FWA" ] || aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$FWA"
# ---- 0. unzip each AAR (copied by maven-dependency-plugin to TARGET/aar-files) into TARGET/aar/<name>/
for f in "$T"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$AAR/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' -d "$d" 2>/dev/null || true
    # aapt2-only syntax that aapt v1 rejects: <id name="x"/> -> <item type="id" name="x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e \
        's{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g'
      # styleable entries and style items for framework attrs that API 29 lacks (lStar, windowSplashScreen*): drop (their R fields are re-added after aapt)
      find "$d/res" -path '*/values*/*.xml' -print0 | FWA="$FWA" xargs -0 -r perl -0pi -e \
        'BEGIN{local $/="\n"; open F,"<",$ENV{FWA}; %ok=map{chomp;($_,1)}<F>}
         s{[ \t]*<(attr|item)\s+name="android:(\w+)"(?:[^>]*/>|[^>]*>.*?</\1>)[ \t]*\n?}{$ok{$2} ? $& : do { print STDERR "android-prep: dropped android:$2 from $ARGV\n"; "" }}gse'
    fi
  fi
done
# ---- 1. classes -------------------------------------------------------------------------------
stamp=$T/aar-classes.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$AAR" -name classes.jar -newer "$stamp" | head -1)" ]; then
  rm -rf "$X"; n=0
  for d in "$AAR"/*/; do
    name=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      tmp=$X/$name/$(basename "$j" .jar); mkdir -p "$tmp"; extract "$j" "$tmp"
      # several AARs ship META-INF/<same name>.kotlin_module; kotlinc reads every *.kotlin_module, so prefix them
      if [ -d "$tmp/META-INF" ]; then
        for m in "$tmp"/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$tmp/META-INF/$name--$(basename "$m")"; done
        rm -f "$tmp/META-INF/MANIFEST.MF"
      fi
      cp -a "$tmp/." "$CLS/"; n=$((n+1))
    done
  done
  touch "$stamp"
  echo "android-prep: copied classes of $n AAR jars into $CLS"
fi

# ---- 2. resources ------------------------------------------------------------------------------
S_ARGS=()
[ -d "$BASE/src/main/res" ] && S_ARGS+=(-S "$BASE/src/main/res")   # app res first: it wins over library res
PKGS=()
for d in "$AAR"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" ${APPX//:/ } | sort -u | grep -vx "$PKG" | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" --output-text-symbols "$T" $([ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets") \
  -F "$T/app.ap_"
# styleable index fields that the libraries' R.txt expect but aapt did not generate (the dropped android:* attrs):
# add them to every generated R.java, pointing at the library's own attr of the same name when there is one
# (ColorStateListItem_android_lStar -> index of ColorStateListItem_lStar), else at index 0.
ADD=$(awk '$1=="int" && $2=="styleable" && $3 ~ /_android_/{print $3}' "$AAR"/*/R.txt | sort -u | comm -23 - <(awk '$1=="int" && $2=="styleable"{print $3}' "$T/R.txt" | sort -u))
if [ -n "$ADD" ]; then
  lines=""
  for f in $ADD; do
    alt=$(echo "$f" | sed 's/_android_/_/')
    v=$(awk -v n="$alt" '$1=="int" && $2=="styleable" && $3==n{print $4}' "$T/R.txt"); v=${v:-0}
    lines="$lines        public static final int $f=$v;"$'\n'; echo "android-prep: added R.styleable.$f=$v"
  done
  find "$GEN" -name R.java -print0 | L="$lines" xargs -0 perl -pi -e 's/(public static final class styleable \{\n)/$1$ENV{L}/'
fi
echo "android-prep: aapt: $(( ${#S_ARGS[@]} / 2 )) res dirs, R for $PKG + ${#PKGS[@]} library packages, $T/app.ap_ ($(( $(date +%s) - start ))s)"
