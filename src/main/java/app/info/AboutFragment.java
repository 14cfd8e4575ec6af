/*
 * Inflates a fixed layout whose only wired control is the back image. Clicking it pops the
 * activity's fragment back stack, so the screen shown before this fragment's transaction returns.
 */
package app.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixvivo.deepakbajaj.R;

public class AboutFragment extends Fragment implements View.OnClickListener {
    public ImageView backButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_deepak_bajaj, container, false);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // back button returns to the previous screen
        if(view.getId() == backButton.getId()){
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
