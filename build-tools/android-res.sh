#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into <build dir>/aars (the first argument, default target), puts their classes into target/classes,
# and runs aapt once over the app's resources and theirs: R classes into
# target/generated-sources/r, the resource table into target/resources.ap_, and the
# test_config.properties that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=${1:-$PWD/target}
unpacked=$base/aar-unpacked
gen=$base/generated-sources/r
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$base/classes" "$base/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$base"/aars/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$base/classes" -x 'META-INF/*' 2>/dev/null || true
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$base/resources.ap_" \
  --extra-packages "$extra"
cat > "$base/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixvivo.deepakbajaj
PROPS
