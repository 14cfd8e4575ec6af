/*
 * Turns a country-list reply into a picker dialog on the fragment. onNext closes the progress
 * dialog first. Only for a "success" message with a non-empty list does it build a Dialog from the
 * country_view layout, fill its vertical RecyclerView through a CountryAdapter and wire the OK row
 * to CountryDialogCloseListener. It writes the fragment's countryItems, countryDialog and
 * countryAdapter fields, and the close listener later reads countryDialog. A stream error shows a
 * network toast instead.
 */
package app.contact;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountryAdapter;

import com.ixvivo.deepakbajaj.Models.CountryResponse;
import com.ixvivo.deepakbajaj.R;

import io.reactivex.observers.DisposableObserver;

public class CountryObserver extends DisposableObserver {
    public final EbookFragment fragment;
    public CountryObserver(EbookFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onNext(Object o) {
        CountryResponse countryResponse = (CountryResponse) o;
        fragment.progressDialog.dismiss("");
        if(countryResponse.getMsg().equals("success")){
            // Stored before the size check, so an empty "success" list still replaces earlier
            // items but shows no dialog.
            fragment.countryItems = countryResponse.getCountryList();
            if(fragment.countryItems.size()!=0){
                // A new Dialog is made on each non-empty reply, and the field then holds the
                // newest one, which is the one the close listener dismisses.
                fragment.countryDialog = new Dialog(fragment.context);
                fragment.countryDialog.setContentView(R.layout.country_view);
                // Full screen width, with the height following the list content.
                fragment.countryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView recyclerView = fragment.countryDialog.findViewById(R.id.recy_country_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.context);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // Stored in the fragment's countryAdapter field. The fragment itself is also passed
                // to the adapter.
                fragment.countryAdapter = new CountryAdapter(fragment.context,fragment.countryItems,fragment);
                recyclerView.setAdapter(fragment.countryAdapter);
                RelativeLayout ok = fragment.countryDialog.findViewById(R.id.rel_ok);
                ok.setOnClickListener(new CountryDialogCloseListener(fragment));
                fragment.countryDialog.show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(fragment.context,"Please Check Your Network..Unable to Connect Server!!",Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
