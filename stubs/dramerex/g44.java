// Stands for the protected-code interpreter's run context: its value stack, frames and code reader.
package dramerex;

import bytecode.CodeReader;
import java.util.Optional;
import runtime.ValueStack;

public final class g44 {
    public final ValueStack a;
    public final vj b = new vj();
    public final CodeReader c;

    public g44(ValueStack a, CodeReader c) {
        this.a = a;
        this.c = c;
    }

    /** Drops the top frame. */
    public Optional a() {
        b.a.poll();
        return Optional.empty();
    }
}
