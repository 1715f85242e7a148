// Stand-in for the consent platform's form error (UMP is not served): the code and message of a
// failed consent step.
package consent;

public final class ConsentEvent {
    public final int errorCode;
    public final String message;

    public ConsentEvent(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
