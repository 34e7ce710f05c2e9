#!/usr/bin/env bash
# Run by the pom: unpacks each AAR in target/aar, puts its classes on the class path (target/classes,
# or target/test-classes for the test-scope androidx.test ones) and runs aapt once for R and the
# resources apk that Robolectric reads.
set -eu
cd target
res=() packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    case $aar in aar/androidx.test.*) classes=test-classes ;; *) classes=classes ;; esac
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$classes"
    [ -z "$(ls -A "$dir/res" 2>/dev/null)" ] || res+=(-S "$dir/res")
    [ ! -s "$dir/R.txt" ] || packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
