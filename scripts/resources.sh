#!/bin/bash
# Links the app's resources with Debian's aapt2, as the Android build would: puts each AAR's
# classes on the class path, compiles the app's and the AARs' res, links them against the
# framework, writes the R classes and tells Robolectric where the linked resources are.
# Usage: resources.sh BASEDIR TARGETDIR (run by Maven in generate-sources).
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
compiled=$target/res-compiled
mkdir -p "$compiled" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

overlays=()
packages=()
for file in "$target"/aar/*.aar; do
    name=$(basename "$file" .aar)
    aar=$target/aar/$name
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then
        (cd "$target/classes" && unzip -qo "$aar/classes.jar")
    fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        [ -f "$compiled/$name.zip" ] || aapt2 compile --dir "$aar/res" -o "$compiled/$name.zip"
        overlays+=(-R "$compiled/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done

aapt2 compile --dir "$base/src/main/res" -o "$compiled/app.zip"
aapt2 link -o "$target/resources.ap_" -I "$framework" \
    --manifest "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" \
    --auto-add-overlay "$compiled/app.zip" "${overlays[@]}" \
    --java "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.caldaren.usefulknots
PROPS
