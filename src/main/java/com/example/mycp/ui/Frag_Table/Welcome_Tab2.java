/*
 * A fragment that shows six images in a grid, each of which opens a different screen when tapped.
 * onCreateView inflates the layout, find() looks up the six ImageViews into fields, and Onclick()
 * attaches a listener to each one. The listeners share one intent field and use getActivity() as
 * the launch context. The fragment can only attach to a host that implements
 * OnFragmentInteractionListener.
 */
package com.example.mycp.ui.Frag_Table;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.mycp.Caption_Activity;
import com.example.mycp.Demo_Down;
import com.example.mycp.Faverite_Activity;
import com.example.mycp.HashTag;
import com.example.mycp.Profile_Activity;
import com.example.mycp.R;
import com.example.mycp.Story_Fragmenti;

import java.io.File;

public class Welcome_Tab2 extends Fragment {


    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public OnFragmentInteractionListener mListener;

    ImageView t_l,c_l,b_l;
    ImageView t_r,c_r,b_r;

    /**
     * All six listeners share this field, and each click overwrites it before starting its
     * activity.
     */
    Intent intent;

    View view;

    public Welcome_Tab2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves the fragment manager to add the returned view to
        // the container.
        view = inflater.inflate(R.layout.fragment_welcome__table2, container, false);

        // find() must run before Onclick(), because Onclick() calls setOnClickListener on the
        // fields that find() fills; reversing the order would throw a NullPointerException.
        find();
        Onclick();

        return view;
    }

    public void find()
    {
        t_l = view.findViewById(R.id.Top_Left_img);
        c_l = view.findViewById(R.id.Center_Left_img);
        b_l = view.findViewById(R.id.Bootom_left_img);
        t_r= view.findViewById(R.id.Top_Right_img);
        c_r= view.findViewById(R.id.Center_Right_img);
        b_r = view.findViewById(R.id.Bootom_Right_img);
    }

    public void Onclick()
    {
        t_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getActivity(), Caption_Activity.class);
                startActivity(intent);
            }
        });

        c_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getActivity(), Demo_Down.class);
                startActivity(intent);

            }
        });

        b_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(), "Empty", Toast.LENGTH_SHORT).show();

            }
        });

        t_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getActivity(), Story_Fragmenti.class);
                startActivity(intent);
            }
        });

        c_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each mkdir creates only the final folder, so the storage root must already
                // exist. Its result is ignored, so Profile_Activity starts whether or not the
                // folders were made.
                File ff = new File(Environment.getExternalStorageDirectory().getPath() + "/1Instaland/");
                File f = new File(Environment.getExternalStorageDirectory().getPath() + "/0InstaLand/");

                if (!ff.exists()) {
                    ff.mkdir();
                }
                if (!f.exists()) {
                    f.mkdir();
                }

                intent = new Intent(getActivity(), Profile_Activity.class);
                startActivity(intent);
            }
        });

        b_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getActivity(), HashTag.class);
                startActivity(intent);
            }
        });

        // A view keeps only its last click listener, so this listener replaces the toast listener
        // set on b_l above.
        b_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getActivity(), Faverite_Activity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host context does not implement the interface, attaching fails with a
        // RuntimeException that includes the context's toString.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means the fragment no longer holds the activity it was detached
        // from.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
