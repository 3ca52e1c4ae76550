#!/usr/bin/env python3
"""Stand-in for an ESPsmart relay board (a device: it is not rebuilt, this lets the app's code run).

Listens on the board's own loopback address, UDP port 56381, for the frames the app sends
('+', length, checksum, 'e', "token:command"), checks them, prints each command and acts on
"relay(N) forcetoggle" and "relay(N) impulse MS". About once a second it sends the phone a status
frame: 's', its 10-character token, "relay(N)" with a 4-byte state for each relay and "temp(NAME)"
with an 8-byte value (4-byte whole part, 4-byte fraction of 2^32) for each sensor. The board is a
device of backend-data.json: its token, addresses, relays and sensors (with their temperatures).

    python3 stubs/board.py [TOKEN]         (default: the first device of the first user)
"""
import json, os, socket, struct, sys, threading, time

PORT = 56381
DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "backend-data.json"), encoding="utf-8"))
DEVICES = [d for u in DATA["users"].values() for d in u["devices"]]
BOARD = next(d for d in DEVICES if len(sys.argv) < 2 or d["token_device"] == sys.argv[1])
TOKEN = BOARD["token_device"]
relays = {r["system_name"]: 0 for r in BOARD["relays"]}
lock = threading.Lock()


def checksum(payload):
    """The app's sum: each byte, as a signed byte, keeps only the bits outside 0x5c."""
    total = 0
    for b in payload:
        v = (b - 256 if b > 127 else b) & ~0x5c & 0xFF
        total += v - 256 if v > 127 else v
    return total


def frame(kind, payload):
    s = checksum(payload)
    return bytes([0x2B, len(payload) >> 8 & 0xFF, len(payload) & 0xFF, s >> 8 & 0xFF, s & 0xFF, ord(kind)]) + payload


def status():
    with lock:
        body = b"".join(b"relay(%d)" % n + struct.pack(">i", st) for n, st in relays.items())
    for s in BOARD["sensors"]:
        whole = int(s["value"] // 1)
        body += b"temp(%s)" % s["id_sensor"].encode() + struct.pack(">iI", whole, round((s["value"] - whole) * 2 ** 32) & 0xFFFFFFFF)
    return frame("s", TOKEN.encode() + body)


def act(command):
    words = command.split()
    if len(words) < 2 or not (words[0].startswith("relay(") and words[0].endswith(")")):
        return
    n = int(words[0][6:-1])
    if n not in relays:
        print("  no relay", n, flush=True)
        return
    with lock:
        if words[1] == "forcetoggle":
            relays[n] ^= 1
        elif words[1] == "impulse" and len(words) > 2:
            relays[n] = 1
            threading.Timer(int(words[2]) / 1000, lambda: relays.__setitem__(n, 0)).start()
    print("  relays", relays, flush=True)


def listen(sock):
    while True:
        data, peer = sock.recvfrom(2048)
        if len(data) < 6 or data[0] != 0x2B or data[5] != ord("e"):
            print("ignored: not a command frame from", peer, flush=True)
            continue
        payload = data[6:]
        s = checksum(payload)
        if (data[1] << 8 | data[2]) != len(payload) or data[3] != (s >> 8 & 0xFF) or data[4] != (s & 0xFF):
            print("ignored: bad length or checksum from", peer, flush=True)
            continue
        token, _, command = payload.decode("latin-1").partition(":")
        if token != TOKEN:
            print("ignored: token", token, flush=True)
            continue
        print("command:", command, flush=True)
        act(command)


if __name__ == "__main__":
    sock = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    sock.bind((BOARD["ip"], PORT))
    print(f"board {TOKEN} on {BOARD['ip']}:{PORT}, status to {BOARD['ip_app']}:{PORT}", flush=True)
    threading.Thread(target=listen, args=(sock,), daemon=True).start()
    while True:
        sock.sendto(status(), (BOARD["ip_app"], PORT))
        time.sleep(1)
