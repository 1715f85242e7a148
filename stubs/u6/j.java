// Stands for Material's MaterialCalendar (only its name is used here).
package u6;

public class j {
}
