#!/usr/bin/env python3
"""Does for one AAR what Gradle's Jetifier does: points its classes' references to the old support
library at the AndroidX classes (uCrop 2.2.0, the newest served, is built on the support library,
while the code hands it AndroidX fragments). Rewrites the class names in each class file's constant
pool; nothing else in a class file refers to them by position.

Usage: jetify.py CLASSES_DIR
"""
import os, struct, sys

MAP = [(b'android/support/annotation/', b'androidx/annotation/'),
       (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
       (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
       (b'android/support/v7/app/', b'androidx/appcompat/app/'),
       (b'android/support/v7/widget/Toolbar', b'androidx/appcompat/widget/Toolbar')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
         19: 2, 20: 2}


def jetify(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            for old, new in MAP:
                s = s.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + SIZES[tag]]
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


for d, _, names in os.walk(sys.argv[1]):
    for n in names:
        if n.endswith('.class'):
            path = os.path.join(d, n)
            data = open(path, 'rb').read()
            if b'android/support/' in data:
                open(path, 'wb').write(jetify(data))
