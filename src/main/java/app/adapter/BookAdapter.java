/*
 * Binds a list of AllBooks into card rows, each showing title, description, cover image and a
 * language label chosen by row position. Tapping a card builds a Bundle with the row position and
 * seven purchase-link strings for that book. It then adds a BookDetailFragment over the current
 * screen and puts the transaction on the back stack. The source string picks the container: "home"
 * adds into R.id.home and any other value adds into R.id.books. The stored context drives Glide,
 * while the fragment transaction uses the tapped view's context.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.book.detail.BookDetailFragment;

import com.bumptech.glide.Glide;
import com.ixvivo.deepakbajaj.Models.AllBooks;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * casts it back to BookHolder.
 */
public class BookAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<AllBooks> books;
    /**
     * Compared with "home" on each card click, so it must be non-null.
     */
    public String source;

    public BookAdapter(Context context, ArrayList<AllBooks> books, String source) {
        this.context = context;
        this.books = books;
        this.source = source;
    }

    @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = layoutInflater.inflate(R.layout.featured_books_view, parent, false);
        return new BookHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookHolder bookHolder = (BookHolder) holder;
        bookHolder.titleView.setText(books.get(position).getBookTitle());
        bookHolder.descriptionView.setText(books.get(position).getBook_description());
        // A boxed Integer taken from the model and passed to Glide unchanged.
        Integer image = books.get(position).getImage();
        // Loads the cover drawable resource into the image view.
        Glide.with(context).load(image).into(bookHolder.image);

        // Language labels depend on row position, not on the book. The first book shows two
        // languages and the second shows five. Any other row shows none, also when its holder
        // showed a label before.
        bookHolder.availableIn.setText("");
        if (position == 0) {
            bookHolder.availableIn.setText("Available in: English, हिंदी");
        }

        if (position == 1) {
            bookHolder.availableIn.setText("Available in: English, हिंदी, मराठी, தமிழ், \nമലയാളം");
        }
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public class BookHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView card;
        public TextView titleView, descriptionView, availableIn;
        public RoundedImageView image;

        public BookHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card_books);
            // The whole card is the tap target. The holder is its own listener, so onClick checks
            // the view id.
            card.setOnClickListener(this);
            availableIn = itemView.findViewById(R.id.txt_avalable_in);
            titleView = itemView.findViewById(R.id.txt_book_title);
            descriptionView = itemView.findViewById(R.id.txt_book_description);
            image = itemView.findViewById(R.id.img_books);
        }

        // Opens the book detail screen in the container of the calling screen.
        @Override
        public void onClick(View v) {
            // Only the card reacts; any other view wired to this listener is ignored.
            if (v.getId() == card.getId()) {
                if (source.equals("home")) {
                    // The view's context must be an AppCompatActivity, or the cast fails.
                    AppCompatActivity bookActivity = (AppCompatActivity) v.getContext();
                    Bundle bundle = new Bundle();
                    // The id is the adapter position as text, so the third card sends "2", not an
                    // id from the book model. getAdapterPosition is read again for each key and
                    // must be a valid index into books when the click arrives.
                    bundle.putString("id", String.valueOf(getAdapterPosition()));
                    bundle.putString("amazonenglish", books.get(getAdapterPosition()).getAmazonLink());
                    bundle.putString("amazonhindi", books.get(getAdapterPosition()).getAmazonHindiLink());
                    bundle.putString("flipcartenglish", books.get(getAdapterPosition()).getFlipcartLink());
                    bundle.putString("flipcarthindi", books.get(getAdapterPosition()).getFlipcartHindiLink());
                    bundle.putString("flipcartmarathi", books.get(getAdapterPosition()).getMarathiflipcart());
                    bundle.putString("amazonmarathi", books.get(getAdapterPosition()).getMarathiamazon());
                    bundle.putString("amazontelgu", books.get(getAdapterPosition()).getTelguamazon());
                    Fragment fragment = new BookDetailFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = bookActivity.getSupportFragmentManager().beginTransaction();
                    // The detail fragment is added on top of what R.id.home holds rather than
                    // replacing it. addToBackStack(null) lets Back pop it and show the list again.
                    fragmentTransaction.add(R.id.home, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(getAdapterPosition()));
                    bundle.putString("amazonenglish", books.get(getAdapterPosition()).getAmazonLink());
                    bundle.putString("amazonhindi", books.get(getAdapterPosition()).getAmazonHindiLink());
                    bundle.putString("flipcartenglish", books.get(getAdapterPosition()).getFlipcartLink());
                    bundle.putString("flipcarthindi", books.get(getAdapterPosition()).getFlipcartHindiLink());
                    bundle.putString("flipcartmarathi", books.get(getAdapterPosition()).getMarathiflipcart());
                    bundle.putString("amazonmarathi", books.get(getAdapterPosition()).getMarathiamazon());
                    bundle.putString("amazontelgu", books.get(getAdapterPosition()).getTelguamazon());

                    AppCompatActivity bookActivity = (AppCompatActivity) v.getContext();

                    Fragment fragment = new BookDetailFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = bookActivity.getSupportFragmentManager().beginTransaction();
                    // Same bundle keys as the home branch. Only the target container differs, so
                    // the hosting layout must contain R.id.books.
                    fragmentTransaction.add(R.id.books, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        }
    }

}
