#!/usr/bin/env bash
# Build step for the Android parts that Maven lacks (run by exec-maven-plugin in generate-sources):
# unzips each AAR's classes into the classes folder (on the compile and test class paths), compiles src/main/res with each AAR's res through Debian's aapt into R classes and a resource apk,
# and writes the file through which Robolectric finds that apk and the manifest.
set -euo pipefail
B=$1                               # the build directory
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/aar-res" "$B/generated-sources/r"
mkdir -p "$B/aar-res" "$B/generated-sources/r" "$B/generated-test-resources/com/android/tools"
packages=()
res_args=()
rm -rf "$B/aars"; mkdir -p "$B/aars" "$B/classes"
# the AARs that dependency:copy put in $B/aar-files
for f in "$B"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$B/aars/$n"
  unzip -qq -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qq -o "$j" -d "$B/classes"; fi; done
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  # a package whose R.java is committed keeps that R; aapt makes the others
  if [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then packages+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$B/aar-res/$n"
    # aapt 1 reads neither <id name=".."/> nor a format on a platform attr; library layouts may name ids before declaring them
    find "$B/aar-res/$n" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    find "$B/aar-res/$n" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$B/aar-res/$n")
  fi
done
sed 's/\${applicationId}/com.beltetor/g' src/main/AndroidManifest.xml > "$B/AndroidManifest.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$B/AndroidManifest.xml" -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" -F "$B/resources.ap_" ${extra:+--extra-packages "$extra"}
# aapt makes attr type 0x01: give attr and anim the committed R.java files' type ids (0x04, 0x01) in the .ap_ and R classes
python3 build/remap_res_types.py "$B/resources.ap_" "$B/generated-sources/r"
# core 1.7+ styles android:lStar, which API 29's framework lacks (its line is deleted above): the field it reads
# then names the index of its own attr lStar instead
find "$B/generated-sources/r" -name R.java -exec sed -i -E 's/^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/' {} +
# committed R.java files stay the only R of their packages
find "$B/generated-sources/r" -name R.java | while read -r r; do
  rel=${r#"$B/generated-sources/r/"}
  if [ -f "src/main/java/$rel" ]; then rm "$r"; fi
done
rm -f "$B/classes/module-info.class"
cat > "$B/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$B/resources.ap_")
android_merged_manifest=$(realpath "$B/AndroidManifest.xml")
android_custom_package=com.beltetor
PROPS
