// Stands for a group of the protected-code interpreter's built-in operations (not decoded).
package dramerex;

public enum i34 { b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v }
