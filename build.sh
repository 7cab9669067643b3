#!/bin/sh
# Builds the resources that R.java names, under its ids, and fails when any id and resource don't match.
set -e
P=com.ralnerex.science15096
mkdir -p target
awk -v p=$P '/static final class/ { t = $5 }
/static int/ { n = $4; v = $6; sub(";", "", v); if (t == "style") { sub("^Base_", "Base.", n); sub("Theme_", "Theme.", n) }
  printf "%s:%s/%s = 0x%08x\n", p, t, n, v }' src/main/java/com/ralnerex/science15096/R.java | sort > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
aapt2 dump resources target/resources.ap_ | awk -v p=$P '$1 == "resource" { printf "%s:%s = %s\n", p, $3, $2 }' |
    sort | diff target/ids.txt -
javac -d target/classes src/main/java/com/ralnerex/science15096/R.java
