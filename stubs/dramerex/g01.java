// Stands for an ads SDK task that runs one gated block.
package dramerex;

public abstract class g01 {
    public Block a;

    public interface Block {
        void b();
    }
}
