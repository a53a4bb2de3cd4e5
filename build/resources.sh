#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes in target/classes, links every resource with aapt2 against
# Debian's framework-res.apk, compiles the libraries' R classes and tells Robolectric where
# the linked resources are. The ids of the given R.java are kept with --stable-ids.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target; W=$T/res; libs=(); packages=()
rm -rf "$W"; mkdir -p "$W/gen" "$T/classes/com/android/tools"
for aar in "$T"/aar/*.aar; do
  d=$W/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.zip"; libs+=(-R "$d.zip"); fi
  [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt2 compile --dir src/main/res -o "$W/app.zip"
awk '/static final class/ { type = $5 }
     / int [A-Za-z0-9_]+ = / { name = $5; if (type == "style") gsub("_", ".", name)
                               printf "com.pelnetec.ares:%s/%s = 0x%x\n", type, name, $7 }' \
  src/main/java/com/pelnetec/ares/R.java > "$W/stable-ids.txt"
aapt2 link -o "$T/app.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" -R "$W/app.zip" \
  --stable-ids "$W/stable-ids.txt" --java "$W/gen" --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$W/gen/com/pelnetec/ares/R.java"
javac -nowarn -d "$T/classes" $(find "$W/gen" -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.pelnetec.ares\n' \
  "$T/app.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/classes/com/android/tools/test_config.properties"
