package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base for its activities: the injectable activity bases extend it.
 */
public abstract class ComponentActivityBase extends AppCompatActivity {
}
