// Stands for the protected-code interpreter's failure kinds.
package dramerex;

public enum wu2 { c, d, v, w, x }
