import javax.swing.JTextField;

// The text field that programs add with addItem.
public class BTextField extends JTextField {
    public BTextField(int columns) {
        super(columns);
    }
}
