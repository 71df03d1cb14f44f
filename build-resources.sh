#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes into target/classes, and runs Debian's aapt over
# the app's and the AARs' resources. It writes R for the app and for each library package that has
# resources, the resource package resources.ap_, and Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
package=evvavel.com.autoinsuranceandoridclient

resdirs=(-S "$base/src/main/res")
extra=()
mkdir -p "$target/classes"
for aar in "$target"/aar/*.aar "$target"/test-aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case $aar in
        "$target"/aar/*) unzip -q -o "$dir/classes.jar" -d "$target/classes" ;;
    esac
    if [ -s "$dir/R.txt" ]; then
        resdirs+=(-S "$dir/res")
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${resdirs[@]}" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
