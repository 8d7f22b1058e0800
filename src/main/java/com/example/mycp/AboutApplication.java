/*
 * Shows the about screen with three pieces of content: a justified description from string
 * resources, the installed version name read from PackageManager, and a message the caller passes
 * under the "massage" extra. onCreate inflates the layout, binds the views in find() and then
 * fills them in sets(). sets() has to run second because it writes to the fields that find()
 * assigns.
 */
package com.example.mycp;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutApplication extends AppCompatActivity {

    TextView message;
    ImageView imageView;
    JustifiedTextView textView;
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_application);


        find();
        sets();

    }

    public void find() {
        message = findViewById(R.id.nnansndas);
        imageView = findViewById(R.id.imgg);
        textView = findViewById(R.id.about1);
        version = findViewById(R.id.versionapp);
    }

    public void sets() {
        textView.setText(getString(R.string.aboute_app1));
        textView.setLineSpacing(22);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        textView.setTextColor(getResources().getColor(R.color.withe));

        // If the package entry cannot be found, the stack trace is printed and the version view
        // keeps whatever the layout gave it.
        try {
            String versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;

            version.setText(" نسخه " + versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String s = getIntent().getStringExtra("massage");
        message.setText(s);
    }
}
