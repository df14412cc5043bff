#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt (v1) and expand AAR classes.
# usage: aapt.sh <basedir> <targetdir> [excluded source paths]
set -euo pipefail
BASE=$1; T=$2; EXCLUDES=${3:-}
# --- sources: src/main/java less the pom's exclude list, mirrored as links into target/src-main
rm -rf "$T/src-main"; cp -as "$BASE/src/main/java" "$T/src-main"
(cd "$T/src-main" && for x in $EXCLUDES; do rm -rf $x; done)
# the Hilt component pass (dagger-compiler, see pom.xml) always runs anew: drop its classes
rm -f "$T"/classes/taldevik/uior/semplice/it/{UiorApp_HiltComponents,Hilt_UiorApp,DaggerUiorApp_HiltComponents}*.class
AARS=$T/aars
GEN=$T/generated-sources/aapt
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$GEN" "$T/classes"
# unzip exit 1 = warning, 11 = "nothing matched": both fine here
uz(){ local rc=0; unzip -qo "$@" >/dev/null 2>&1 || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 1 ] || [ $rc -eq 11 ]; }
# --- 0. unpack each AAR copied by maven-dependency-plugin:copy-dependencies
for a in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    uz "$a" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' 'R.txt' -d "$d"
  fi
done
# --- 1. library classes: expand every classes.jar (+ libs/*.jar) into target/classes
for d in "$AARS"/*/; do
  if [ -f "$d/classes.jar" ]; then uz "$d/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' -d "$T/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then uz "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' -d "$T/classes"; fi; done
done
# --- 2. resources
RES_ARGS=()
PKGS=()
LIBRES=()
for d in "$AARS"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIBRES+=("$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
while read -r r; do RES_ARGS+=(-S "$r"); done < <(python3 "$BASE/tools/aarres.py" "$T/res-staged" "$BASE/src/main/res" "${LIBRES[@]}")
# the app's own packages that read an R of their own but have no committed R.java get aapt's
APP_PKGS=(taldevik.uior.semplice.it.presentation.{trails,gallery,botany,onboarding})
EXTRA=$(printf '%s\n' "${PKGS[@]}" "${APP_PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN" "$T/resources.ap_"; mkdir -p "$GEN"
# Debian's framework-res.apk is API 29: a stub 'android' package (-x = package id 0x01) adds the public
# attrs/colors/strings/... of API 30-35 with their real ids (taken from android-all 35's android.R)
aapt package -f -x -M "$BASE/tools/android-stub/AndroidManifest.xml" -S "$BASE/tools/android-stub/res" -F "$T/android-stub.apk"
AAPT_ARGS=(package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASE/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK" -I "$T/android-stub.apk"
  "${RES_ARGS[@]}"
  --extra-packages "$EXTRA"
  --min-sdk-version 24 --target-sdk-version 34)
fail(){ grep -v -e "^ResourceType W" -e "libpng warning" -e "Package not found for resource" "$T/aapt.log"; echo "aapt failed"; exit 1; }
# pin the committed R.java ids (public.xml into the staged app res), then build
mkdir -p "$T/res-staged/000/values"
COMMITTED=$(python3 "$BASE/tools/pinids.py" "$BASE/src/main/java" "$T/res-staged" "$T/res-staged/000/values/public.xml")
aapt "${AAPT_ARGS[@]}" -J "$GEN" -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 || fail
# a committed R.java keeps its own class: drop aapt's copy of it
for p in $COMMITTED; do rm -f "$GEN/${p//.//}/R.java"; done
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$T/resources.ap_") bytes"
