#!/usr/bin/env bash
# Build step that the Android Gradle plugin would do, run by Maven (generate-sources):
# unpacks the aars that Maven copied to target/aars, puts their classes into target/classes,
# compiles and links their resources with the app's by Debian's aapt2 into target/app.apk,
# which gives the R classes of the library packages, and writes the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res" "$t/classes" "$t/assets" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
packages=()
zips=()
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[0-9]*
    aapt2 compile --dir "$d/res" -o "$t/res/$n.zip"
    zips+=(-R "$t/res/$n.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$t/res/app.zip"
# The committed R classes stay: aapt2 makes none for com.quanenor.aqiu, and the id they give aqiu_small is kept.
echo "com.quanenor.aqiu:drawable/aqiu_small = 0x7f070079" > "$t/stable-ids.txt"
extra=$(IFS=:; echo "${packages[*]:1}")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${zips[@]}" -R "$t/res/app.zip" --java "$t/generated-sources/r" \
  --custom-package "${packages[0]}" --extra-packages "$extra" --non-final-ids \
  --stable-ids "$t/stable-ids.txt" -o "$t/app.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$t/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=com.quanenor.aqiu
CONF
