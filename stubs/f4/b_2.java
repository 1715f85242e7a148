// Stands for Play services' AppSetIdInfo (an id and its scope).
package f4;

public class b_2 {
    public String a;
    public int b;
}
