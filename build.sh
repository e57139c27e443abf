set -e
which aapt2 || { apt-get update && apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
for a in dep/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
for r in dep/*/res $cap/res ../src/main/res; do aapt2 compile --dir $r -o $((++i)).zip; done
awk -F'[ =;]+' '/class/{t=$6}/ int /{n=$5;t=="style"&&gsub("_",".",n);print "com.jalretec.app:"t"/"n"="$6}' ../src/main/java/com/jalretec/app/R.java >ids
aapt2 link -o app.apk -I dep/android-all-* --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $cap/assets --stable-ids ids --java gen --custom-package com.getcapacitor.android --extra-packages $(grep -hoP 'package="\K[^"]*' dep/*/AndroidManifest.xml | paste -sd:) *.zip
javac -encoding utf8 -d test-classes -cp "dep/*:classes" $(find $cap/java gen ../src -name '*.java')
cd ..
mvn resources:testResources surefire:test
