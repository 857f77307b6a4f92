#!/usr/bin/env python3
"""Manifest merger (the part the Android build does): the app's manifest plus the <application> components and
meta-data of every library AAR's manifest, ${applicationId} replaced by the app's package; components that several
libraries declare (Firebase's ComponentDiscoveryService) get the union of their meta-data.
Usage: merge-manifests.py <app manifest> <out> <library manifest>..."""
import re, sys
app, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
text = open(app).read()
package = re.search(r'package="([^"]+)"', text).group(1)
own = set(re.findall(r'android:name="([^"]+)"', text))
TAG = re.compile(r'<(provider|service|receiver|activity|activity-alias|meta-data)\b(.*?)(?:/>|>(.*?)</\1>)', re.S)
components = {}
for lib in libs:
    body = re.sub(r'<!--.*?-->', '', open(lib).read(), flags=re.S).replace('${applicationId}', package)
    m = re.search(r'<application\b[^>]*?(?<!/)>(.*)</application>', body, re.S)
    for tag in TAG.finditer(m.group(1) if m else ''):
        kind, attrs, inner = tag.group(1), re.sub(r'\s+tools:\w+="[^"]*"', '', tag.group(2)), tag.group(3) or ''
        name = re.search(r'android:name="([^"]+)"', attrs).group(1)
        if name in own:
            continue
        entry = components.setdefault(name, [kind, attrs, []])
        entry[2] += [c for c in re.findall(r'<meta-data\b.*?/>|<intent-filter\b.*?</intent-filter>', inner, re.S)
                     if c not in entry[2]]
merged = [f'<{k}{a}>' + ''.join(c) + f'</{k}>' for k, a, c in components.values()]
open(out, 'w').write(text.replace('</application>', '\n'.join(merged) + '\n    </application>'))
