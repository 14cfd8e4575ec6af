/*
 * Shows a fixed, vertically scrolling catalogue of books. Each time the view is created, it
 * inflates the layout, builds a fresh list of two hard-coded AllBooks entries and hands that list
 * to a BookAdapter, which renders the rows. No data is fetched or saved, and the list exists only
 * for the life of the view.
 */
package app.book.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookAdapter;

import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Models.AllBooks;

import java.util.ArrayList;

public class BooksFragment extends Fragment {
    /**
     * These public view and data references are all assigned in onCreateView and stay null until
     * the framework has called it.
     */
    public RecyclerView recyclerView;
    public BookAdapter adapter;
    public ArrayList<AllBooks> books;
    public Context context;
    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay even though it does nothing.
     */
    public BooksFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_books, container, false);
        // The hosting activity serves as context for the layout manager and the adapter.
        // onCreateView runs only while the fragment is attached, so the activity is available
        // here.
        context = getActivity();
        // A new list on every call keeps the contents at exactly two entries when the view is
        // recreated, for example after returning from the back stack, instead of appending
        // duplicates to an old list.
        books = new ArrayList<>();
        // The RecyclerView id comes from fragment_books, so a layout change must keep this id.
        recyclerView = view.findViewById(R.id.recy_featured_books);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // vertical list
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // AllBooks takes its arguments by position: a drawable for the cover, the title, a
        // one-line blurb, then seven link strings. Adding or reordering a link means keeping that
        // same order in every entry.
        books.add(new AllBooks(R.drawable.books1,"Achieve More Succeed Faster", "Learn how Direct Selling has empowered millions of people to enjoy the 31 essential elements for a good life.","https://www.amazon.in/Achieve-More-Succeed-Faster-Benefits/dp/9389647355/ref=pd_bxgy_img_2/261-4334559-0068100?_encoding=UTF8&pd_rd_i=9389647355&pd_rd_r=8329b3b6-2a44-4e11-9706-13b48d85decb&pd_rd_w=zeFUS&pd_rd_wg=KXESY&pf_rd_p=c8cd913f-3199-4afd-935e-786ccab588e2&pf_rd_r=F124EMRS97F4TNCR3WXC&psc=1&refRID=F124EMRS97F4TNCR3WXC","https://www.flipkart.com/achieve-more-succeed-faster-31-hidden-benefits-direct-selling-live-your-dream-life/p/itm723babf673623?pid=9789389649390&lid=LSTBOK97893896493905EZFGD&marketplace=FLIPKART&srno=s_1_1&otracker=AS_QueryStore_OrganicAutoSuggest_1_27_na_na_na&otracker1=AS_QueryStore_OrganicAutoSuggest_1_27_na_na_na&fm=SEARCH&iid=3ca70acc-229a-4bf2-809e-0f6e09e91640.9789389649390.SEARCH&ppt=sp&ppn=sp&ssid=hg3kk1hmn40000001584627022136&qH=e6d631456c281ba1","https://www.amazon.in/Achieve-More-Succeed-Faster-Hindi-ebook/dp/B083YRTLHG/ref=pd_sbsd_14_1/258-8982701-7829242?_encoding=UTF8&pd_rd_i=B083YRTLHG&pd_rd_r=56cfaae0-a632-45bb-8038-e794c7db9b87&pd_rd_w=49OTQ&pd_rd_wg=hcMsL&pf_rd_p=85bd48c4-51b0-4ce2-ac63-d3321d1c898e&pf_rd_r=7D2C8FRE2YKQMK0D5S0W&psc=1&refRID=7D2C8FRE2YKQMK0D5S0W","https://www.flipkart.com/achieve-more-succeed-faster/p/itmceb7d3376a8fd?pid=9789389647341&lid=LSTBOK9789389647341ARKODI&marketplace=FLIPKART&srno=s_1_1&otracker=AS_Query_OrganicAutoSuggest_3_28_na_na_na&otracker1=AS_Query_OrganicAutoSuggest_3_28_na_na_na&fm=SEARCH&iid=558d90e7-941d-42c9-a111-5be1b069fefe.9789389647341.SEARCH&ppt=sp&ppn=sp&ssid=8kqa88pyxs0000001586177723883&qH=015c889758707140","","",""));
        // This second entry fills all seven link positions. The adapter receives the list in
        // insertion order, so this book is shown below the first.
        books.add(new AllBooks(R.drawable.books2,"Be a Network Marketing Millionaire", "If you want to be among the top 1% people, you must do what the top 1% people do.","https://www.amazon.in/dp/9388241657/ref=as_li_ss_tl?psc=1&linkCode=sl1&tag=YOUR_ASSOCIATE_TAG&linkId=YOUR_LINK_ID&language=en_IN","https://www.flipkart.com/network-marketing-millionaire-proven-step-formulas-achieve-your-dream-life-faster/p/itmf65kmgjmnctgb?pid=9789388241656&lid=LSTBOK9789388241656RNCUHN&marketplace=FLIPKART&srno=s_1_1&otracker=AS_QueryStore_OrganicAutoSuggest_1_34_na_na_na&otracker1=AS_QueryStore_OrganicAutoSuggest_1_34_na_na_na&fm=SEARCH&iid=6ed2ca15-9b99-4d96-84a5-aafb6a79a842.9789388241656.SEARCH&ppt=sp&ppn=sp&ssid=8qfnsjrf340000001584634898929&qH=64877443eab7710d","https://www.amazon.in/Baniye-Network-Marketing-Millionaire-Hindi-ebook/dp/B07RGQPPL4/ref=pd_sbs_351_1/261-4334559-0068100?_encoding=UTF8&pd_rd_i=B07RGQPPL4&pd_rd_r=15722079-746c-427b-85a2-29fd1616286a&pd_rd_w=S2yxX&pd_rd_wg=SzDdb&pf_rd_p=fbf43daf-8fb3-47b5-9deb-ae9cce3969a9&pf_rd_r=1XD7ZGAHJE784HNHM796&psc=1&refRID=1XD7ZGAHJE784HNHM796","https://www.flipkart.com/baniye-network-marketing-millionaire/p/itmf67gj6gdvvpkb?pid=9789387328815&fm=gamificationAndPersonalisation%2FrecentlyViewed&iid=GAP_RECENTLY_VIEWED_DESKTOP_HORIZONTAL_8bfe3bd8-d308-41ad-9dde-0cac9383e5c9.9789387328815&ppt=pp&ppn=pp&ssid=sidnuic2yo0000001586178579985&otracker=pp_recently_viewed_Recently%2BViewed_5_35.productCard.RECENTLY_VIEWED_Recently%2BViewed_9789387328815_gamificationAndPersonalisation%2FrecentlyViewed_4&otracker1=pp_recently_viewed_PINNED_gamificationAndPersonalisation%2FrecentlyViewed_Recently%2BViewed_DESKTOP_HORIZONTAL_productCard_cc_5_NA_view-all&cid=9789387328815","https://www.flipkart.com/network-marketing-millionaire-proven-step-formulas-achieve-your-dream-life-faster/p/itmf65kmgjmnctgb?pid=9789388241670&marketplace=FLIPKART","https://www.amazon.in/Be-Network-Marketing-Millionaire-Marathi-ebook/dp/B07QK9Y9YX/ref=sr_1_1?dchild=1&keywords=Be+a+Network+Marketing+Millionaire+marathi&qid=1586178836&s=digital-text&sr=1-1","https://www.amazon.in/Be-Network-Marketing-Millionaire-Tamil-ebook/dp/B07WTWJC1Q/ref=sr_1_1?dchild=1&keywords=Be+a+Network+Marketing+Millionaire+tamil&qid=1586178767&s=digital-text&sr=1-1"));
        // The third argument is a fixed tag, passed unchanged to the adapter together with the
        // context and the list built above.
        adapter = new BookAdapter(context,books,"book");
        recyclerView.setAdapter(adapter);
        return view;
    }
}
