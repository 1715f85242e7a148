// Stands for EmojiCompat's SpanFactory (only its type is needed here).
package f7;

public class e_2 {
}
