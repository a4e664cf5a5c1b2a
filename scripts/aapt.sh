#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt, as the Android build would:
# unpacks each AAR's classes into target/classes, makes R for the app and every library,
# the resource table Robolectric reads, and the test_config.properties that points Robolectric at it.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
for f in "$t"/aar-files/*.aar; do
  d="$t/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done
res_args=()
packages=()
for aar in "$t"/aars/*/; do
  if [ -f "$aar/classes.jar" ]; then (cd "$t/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/*'); fi
  if [ -d "$aar/res" ]; then
    # aapt v1 does not know the <id name="x"/> tag
    grep -rlE '<id name=' "$aar/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    res_args+=(-S "$aar/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/app.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=glxx.agcxj.obgws
PROPS
