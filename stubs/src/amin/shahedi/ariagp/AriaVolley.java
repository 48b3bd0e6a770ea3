// Stand-in for the B4A library AriaVolley (amin.shahedi.ariagp, not served), written from the calls this code makes:
// getlist2 only creates one (no request is ever sent through it, so its volley_* subs are never raised).
package amin.shahedi.ariagp;

public class AriaVolley {
}
