# Stand-in for the app's servers: makes the picture, font and emoji files that stubs/server's
# JSON lists link to (tiny solid-colour PNGs, copies of a DejaVu font). Run from the repo root:
#   python3 stubs/server/make_data.py
import colorsys, os, shutil, struct, zlib

ROOT = os.path.dirname(os.path.abspath(__file__))
FILES = os.path.join(ROOT, "files")
FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSansMono-Oblique.ttf"

def png(path, w, h, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = b"".join(b"\0" + bytes(rgb) * w for _ in range(h))
    data = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)

n = 0
def colour():  # a different colour on every call
    global n
    n += 1
    r, g, b = colorsys.hsv_to_rgb((n * 0.618034) % 1.0, 0.55 + (n % 3) * 0.15, 0.95 - (n % 4) * 0.12)
    return (int(r * 255), int(g * 255), int(b * 255))

up = os.path.join(FILES, "content.example", "wp-content", "uploads")
for slug, count in (("nature", 25), ("city", 4), ("space", 3)):
    for i in range(1, count + 1):
        c = colour()
        png(os.path.join(up, slug, "%s-%02d.png" % (slug, i)), 48, 32, c)
        png(os.path.join(up, slug, "%s-%02d-150x150.png" % (slug, i)), 12, 8, c)
for i in range(1, 8):
    png(os.path.join(FILES, "themes.example", "moboplus", "themes", "img", "%d.png" % i), 24, 40, colour())
os.makedirs(os.path.join(FILES, "fonts.example", "fonts"), exist_ok=True)
for i in range(1, 6):
    png(os.path.join(FILES, "fonts.example", "fonts", "%d.png" % i), 40, 12, colour())
    shutil.copyfile(FONT, os.path.join(FILES, "fonts.example", "fonts", "%d.ttf" % i))
for i in (101, 102):
    png(os.path.join(FILES, "push.example:8085", "app-general", "images", "push-%d.png" % i), 40, 20, colour())
for cp in range(0x1F600, 0x1F650):  # the 80 emoticons; the app wants at least 80 files in the pack
    png(os.path.join(ROOT, "emoji", "%x.png" % cp), 8, 8, colour())
