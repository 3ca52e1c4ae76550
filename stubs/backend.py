#!/usr/bin/env python3
"""Stand-in for the ESPsmart panel's backend (the real one cannot be had here).

Serves POST {base}user/appDiagnostic, form-urlencoded login, password, secure, on loopback only, and
answers the JSON that models/json/UserAuthResponse reads: for a known login with its password and the
app's key, status "true" with that user's devices, relays and sensors from backend-data.json; else
status "false" and a message.

    python3 stubs/backend.py [port]        (default 8080; the app's setting: -Despsmart.backend=http://127.0.0.1:8080/)
"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "backend-data.json"), encoding="utf-8"))


def answer(form):
    login, password, secure = (form.get(k, [""])[0] for k in ("login", "password", "secure"))
    if secure != DATA["secure"]:
        return {"status": "false", "message": "Неверный ключ приложения"}
    user = DATA["users"].get(login)
    if user is None or user["password"] != password:
        return {"status": "false", "message": "Неверный логин или пароль"}
    devices = user["devices"]
    return {
        "status": "true",
        "devices": [{k: d[k] for k in ("id_device", "token_device", "ip", "ip_app", "name")} for d in devices],
        "relays": [{"id_device": d["id_device"], "system_name": str(r["system_name"]), "name": r["name"]}
                   for d in devices for r in d.get("relays", [])],
        "sensors": [{"id_device": d["id_device"], "id_sensor": s["id_sensor"], "sensor_name": s["sensor_name"]}
                    for d in devices for s in d.get("sensors", [])],
    }


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path.rstrip("/").split("?")[0] != "/user/appDiagnostic":
            self.send_error(404)
            return
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8")
        reply = json.dumps(answer(parse_qs(body)), ensure_ascii=False).encode("utf-8")
        print("login", parse_qs(body).get("login", [""])[0], "->", json.loads(reply)["status"], flush=True)
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(reply)))
        self.end_headers()
        self.wfile.write(reply)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f"backend stand-in on http://127.0.0.1:{port}/", flush=True)
    HTTPServer(("127.0.0.1", port), Handler).serve_forever()
