/*
 * Applies the testimonial reply to TestimonialFragment. The progress dialog closes whether the
 * call succeeds or fails. Only a "success" message replaces the fragment's testimonials and
 * installs a new TestimonialAdapter on its RecyclerView, and a stream error shows a network toast
 * instead.
 */
package app.info;

import android.widget.Toast;

import app.adapter.TestimonialAdapter;

import com.ixvivo.deepakbajaj.Models.TestimonialResponse;

import io.reactivex.observers.DisposableObserver;

public class TestimonialObserver extends DisposableObserver {
    public final TestimonialFragment fragment;
    public TestimonialObserver(TestimonialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        TestimonialResponse testimonialResponse = (TestimonialResponse) o;
        // Dismissed before the message check, so the dialog closes on every reply.
        fragment.progressDialog.dismiss("");
        // Any other message leaves the list with no adapter and shows no toast.
        if(testimonialResponse.getMsg().equals("success")){
            fragment.testimonials = testimonialResponse.getTestimonial();
            fragment.adapter = new TestimonialAdapter(fragment.context,fragment.testimonials);
            fragment.recyclerView.setAdapter(fragment.adapter);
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
