#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the given R.java files (the ids the app was built with), and the list of
own packages whose code reads an R class (aapt2 --extra-packages writes each of them).
usage: r-ids.py <given sources> <assembled sources> <stable-ids out> <packages out>"""
import os, re, sys

given, assembled, ids_out, pkgs_out = sys.argv[1:5]
APP = 'com.zennotec.aphone'
klass = re.compile(r'public static final class (\w+)\s*\{')
field = re.compile(r'public static final int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;')
ids, taken = {}, set()
for root, _, names in os.walk(given):
    for n in sorted(names):
        if n != 'R.java':
            continue
        kind = None
        for line in open(os.path.join(root, n), encoding='utf-8'):
            m = klass.search(line)
            if m:
                kind = m.group(1)
                continue
            m = field.search(line)
            if m and kind == 'id_2':  # the given R classes keep ids that overflowed the id class in id_2
                kind = 'id'
            if m and kind and kind != 'styleable' and re.fullmatch(r'[a-z]+', kind):
                value = int(m.group(2), 0) & 0xffffffff
                key = f'{kind}/{m.group(1)}'
                if key not in ids and value not in taken and value >> 24 == 0x7f:
                    ids[key] = value
                    taken.add(value)
with open(ids_out, 'w') as f:
    for key, value in sorted(ids.items(), key=lambda kv: kv[1]):
        f.write(f'{APP}:{key} = 0x{value:08x}\n')

pkg = re.compile(r'^\s*package\s+([\w.]+)', re.M)
imp = re.compile(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', re.M)
uses_r = re.compile(r'(?<![\w.])R\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|mipmap|anim|array|raw|xml|integer|bool|font|menu|plurals|animator|interpolator|transition|navigation)\b')
fq = re.compile(r'\b([a-z][\w]*(?:\.[a-z][\w]*)+)\.R\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|mipmap|anim|array|raw|xml|integer|bool|font|menu)\b')
own = set()
for root, _, names in os.walk(assembled):
    for n in names:
        if not n.endswith(('.java', '.kt')):
            continue
        text = open(os.path.join(root, n), encoding='utf-8', errors='replace').read()
        imports = imp.findall(text)
        own.update(imports)
        own.update(p for p in fq.findall(text))
        if uses_r.search(text) and not imports:
            m = pkg.search(text)
            if m:
                own.add(m.group(1))
own.discard(APP)
with open(pkgs_out, 'w') as f:  # own packages that read an R
    f.write(''.join(p + '\n' for p in sorted(own) if not p.startswith(('android.', 'androidx.', 'com.google.'))))
