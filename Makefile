SHELL = /bin/bash
R = src/main/java/com/talsanor/cartoonpianotiles/R.java
ids = grep -rhoE '\w+ *= *0x7f\w+' $(1) | tr -d ' ' | sort

all:
	mkdir -p target/classes target/r
	javac -d target/classes $(R)
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
	    -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.apk

test: all
	@p=0; f=0; \
	if diff <($(call ids,$(R))) <($(call ids,target/r)); then p=$$((p+1)); else f=$$((f+1)); fi; \
	if aapt dump badging target/resources.apk | grep -q "label='Cartoon Piano Tiles'"; then p=$$((p+1)); else f=$$((f+1)); fi; \
	echo "$$p passed, $$f failed"; [ $$f = 0 ]
