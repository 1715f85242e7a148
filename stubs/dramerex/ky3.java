// Stands for the protected-code interpreter's error stages.
package dramerex;

public enum ky3 { b, c, d, e, f, g, h }
