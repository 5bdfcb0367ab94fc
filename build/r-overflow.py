#!/usr/bin/env python3
"""The given code reads some view ids through R.id_2 (the overflow class of the given R files); aapt2 writes every id
into R.id. Adds R.id_2, with the same fields as R.id, to each generated own R class.
usage: r-overflow.py <generated R sources> <packages file> <app package>"""
import os, re, sys

gen, pkgs_file, app = sys.argv[1:4]
for pkg in [app] + [l.strip() for l in open(pkgs_file) if l.strip()]:
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    if not os.path.exists(path):
        continue
    text = open(path, encoding='utf-8').read()
    m = re.search(r'( *)public static final class id \{\n(.*?)\n\1\}', text, re.S)
    if not m or 'class id_2 ' in text:
        continue
    overflow = f'{m.group(1)}public static final class id_2 {{\n{m.group(2)}\n{m.group(1)}}}\n'
    open(path, 'w', encoding='utf-8').write(text[:m.end() + 1] + overflow + text[m.end() + 1:])
