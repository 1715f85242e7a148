// Stands for the ads SDK's request tracker told when signal collection starts and ends.
package dramerex;

public interface o4_2 {
    void a(x5.l_2 context);

    void j();
}
