package flc.ast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder for the main screen.
 */
public class MainActivity extends AppCompatActivity {
}
