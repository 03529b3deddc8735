#!/usr/bin/env bash
# initialize phase: unzip the AARs copied to target/aars/{main,test}, explode their classes into
# target/classes|test-classes, run aapt (R.java for the app and every AAR package, resources.ap_ with
# src/main/assets) and write Robolectric's test_config.properties.  Args: basedir target package
set -euo pipefail
B="$1"; T="$2"; PKG="$3"; GEN="$T/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
S=(-S "$B/src/main/res"); PKGS=()
for scope in main test; do
  dest="$T/classes"; [ $scope = test ] && dest="$T/test-classes"
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"; rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"; done
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && PKGS+=("$p")
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      # aapt v1 (API 29) lacks aapt2's <id name=.../> and android:lStar
      { grep -rlE '<id name=|lStar' "$d/res" || true; } | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"[^>]*\/>/d' -e 's# android:lStar="[^"]*"##g'
      S+=(-S "$d/res")
    fi
  done
done
for c in "$T/classes" "$T/test-classes"; do rm -rf "$c/module-info.class" "$c/META-INF/versions" "$c/META-INF/MANIFEST.MF"; done
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" "${A[@]}" -J "$GEN" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" "$PKG" > "$T/test-classes/com/android/tools/test_config.properties"
