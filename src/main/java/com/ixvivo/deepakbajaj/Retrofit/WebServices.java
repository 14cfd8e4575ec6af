/*
 * Declares the remote web service endpoints as a Retrofit interface, and Retrofit generates the
 * implementation. Each method maps to one relative path. GET methods take no arguments. POST
 * methods send their single @Body model as JSON through the Gson converter and declare a JSON
 * content type. Every method returns an RxJava 2 Observable, so no request goes out until
 * something subscribes, and each subscription sends its own request. A successful call emits the
 * parsed response once and then completes; a non-2xx status or a network failure arrives as an
 * error instead.
 */
package com.ixvivo.deepakbajaj.Retrofit;

import com.ixvivo.deepakbajaj.AuthModels.AddToCartAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.AfterPurchaseAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.AllWeeksAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.CartAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.ChangePasswordAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.CheckPaymentAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.ContactUsAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.CoupanCodeAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.EbookAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.EmailAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.LessonAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.LogoutAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.OtpAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.PaymentAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.RemoveCoupanCodeAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.ServicesAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.SignInAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.SignupAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.StateAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.TaskAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.UpdateProfileAuthModel;
import com.ixvivo.deepakbajaj.Models.AllCourseInfo;
import com.ixvivo.deepakbajaj.Models.CartInfoResponse;
import com.ixvivo.deepakbajaj.Models.CheckPaymentResponse;
import com.ixvivo.deepakbajaj.Models.CountryResponse;
import com.ixvivo.deepakbajaj.Models.CoupanCodeResponse;
import com.ixvivo.deepakbajaj.Models.CourseInfo;
import com.ixvivo.deepakbajaj.Models.CourseafterpurchaseResponse;
import com.ixvivo.deepakbajaj.Models.GalleryResponse;
import com.ixvivo.deepakbajaj.Models.LessonListResponse;
import com.ixvivo.deepakbajaj.Models.LogoutResponse;
import com.ixvivo.deepakbajaj.Models.PaymentHistoryResponse;
import com.ixvivo.deepakbajaj.Models.PaymentResponse;
import com.ixvivo.deepakbajaj.Models.RemoveCoupanResponse;
import com.ixvivo.deepakbajaj.Models.SignInResponse;
import com.ixvivo.deepakbajaj.Models.SignupResponse;
import com.ixvivo.deepakbajaj.Models.SocialCourseAfterPurchesResponse;
import com.ixvivo.deepakbajaj.Models.SocialCourseInfo;
import com.ixvivo.deepakbajaj.Models.StateResponse;
import com.ixvivo.deepakbajaj.Models.SuccessResponse;
import com.ixvivo.deepakbajaj.Models.TaskResponse;
import com.ixvivo.deepakbajaj.Models.TestimonialResponse;
import com.ixvivo.deepakbajaj.Models.ToolsResponse;
import com.ixvivo.deepakbajaj.Models.UpcomingEventResponse;
import com.ixvivo.deepakbajaj.Models.WeeklistResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths here carry no leading slash; the base URL checked in WebServiceModel already ends in one.
 */
public interface WebServices {

    /**
     * Signup decodes into its own response type, while sign-in and profile update share
     * SignInResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/signup.php")
    Observable<SignupResponse> SignupUser(@Body SignupAuthModel signupUserAuthModel);


    @Headers("Content-Type: application/json")
    @POST("web_services/signin.php")
    Observable<SignInResponse> SignInUser(@Body SignInAuthModel signInAuthModel);

    /**
     * The OTP, e-book, password change, contact, add-to-cart, remove-from-cart and services
     * requests all decode into the shared SuccessResponse, so a change to that model touches every
     * one of them.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/send_otp.php")
    Observable<SuccessResponse> SendOtp(@Body OtpAuthModel otpAuthModel);
    @Headers("Content-Type: application/json")
    @POST("web_services/e-book.php")
    Observable<SuccessResponse> SendEbook(@Body EbookAuthModel ebookAuthModel);
    /**
     * The gallery and media-event endpoints both decode into GalleryResponse, so a change to that
     * model affects both calls.
     */
    @GET("web_services/gallery.php")
    Observable<GalleryResponse> getGalleryList();
    @GET("web_services/upcomming_event.php")
    Observable<UpcomingEventResponse> getUpcomingList();
    @GET("web_services/media-event.php")
    Observable<GalleryResponse> getMediaevents();
    @GET("web_services/tools.php")
    Observable<ToolsResponse> getTools();
    @GET("web_services/testimonial.php")
    Observable<TestimonialResponse> getTestimonial();
    /**
     * Both course information endpoints are plain GETs with no body, and the social variant
     * decodes into its own model.
     */
    @GET("web_services/course_information.php")
    Observable<CourseInfo> getCourseInfo();

    @GET("web_services/social_course_information.php")
    Observable<SocialCourseInfo> getSocialCourseInfo();
    /**
     * LessonAuthModel is also the body of the POST overload of getTestimonial further down.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/all_lesson.php")
    Observable<LessonListResponse> getLesson(@Body LessonAuthModel lessonAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/change_password.php")
    Observable<SuccessResponse> changePassword(@Body ChangePasswordAuthModel changePasswordAuthModel);

    /**
     * Overloads the no-argument getTestimonial on the same path, but this one is sent as a POST
     * with a body and decoded as LessonListResponse. Java chooses between the two by the argument
     * list.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/testimonial.php")
    Observable<LessonListResponse> getTestimonial(@Body LessonAuthModel lessonAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/contact_us.php")
    Observable<SuccessResponse> getContactus(@Body ContactUsAuthModel contactUsAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/logout.php")
    Observable<LogoutResponse> getLogout(@Body LogoutAuthModel logoutAuthModel);

    /**
     * Decodes into SignInResponse, the same type that sign-in returns.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/update_profile.php")
    Observable<SignInResponse> UpdateProfile(@Body UpdateProfileAuthModel updateProfileAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/all_week.php")
    Observable<WeeklistResponse> getWeekList(@Body AllWeeksAuthModel weekListAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/all_courses_view.php")
    Observable<TaskResponse> getTask(@Body TaskAuthModel taskAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/add_to_cart.php")
    Observable<SuccessResponse> getAddToCart(@Body AddToCartAuthModel addToCartAuthModel);

    /**
     * EmailAuthModel is the body for the cart info, course info, payment history and social
     * after-purchase requests alike.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/cart_info.php")
    Observable<CartInfoResponse> getAllCartInfo(@Body EmailAuthModel emailAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/course_info.php")
    Observable<AllCourseInfo> getAllcourseInfo(@Body EmailAuthModel emailAuthModel);

    /**
     * Checking a code and removing it use different body and response models; removal is
     * RemoveCoupanCode further down.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/check_coupan_code.php")
    Observable<CoupanCodeResponse> getCoupanCodeInfo(@Body CoupanCodeAuthModel coupanCodeAuthModel);

    /**
     * getPayment posts to payment_request, while AddPayment at the end posts to payment_response
     * with CheckPaymentAuthModel and decodes into CheckPaymentResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/payment_request.php")
    Observable<PaymentResponse> getPayment(@Body PaymentAuthModel paymentAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/payment_history.php")
    Observable<PaymentHistoryResponse> getPaymentHistory(@Body EmailAuthModel emailAuthModel);

    /**
     * The regular after-purchase call takes AfterPurchaseAuthModel, whereas the social one that
     * follows takes EmailAuthModel.
     */
    @Headers("Content-Type: application/json")
    @POST("web_services/course_after_purches.php")
    Observable<CourseafterpurchaseResponse> getcourseafterpurchase(@Body AfterPurchaseAuthModel afterPurchaseAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/social_course_after_purches.php")
    Observable<SocialCourseAfterPurchesResponse> getsocialcourseafterpurchase(@Body EmailAuthModel emailAuthModel);
    @Headers("Content-Type: application/json")
    @POST("web_services/remove_from_cart.php")
    Observable<SuccessResponse> removeCart(@Body CartAuthModel cartAuthModel);
    @Headers("Content-Type: application/json")
    @POST("web_services/remove_coupan.php")
    Observable<RemoveCoupanResponse> RemoveCoupanCode(@Body RemoveCoupanCodeAuthModel removeCoupanCodeAuthModel);

    /**
     * The country list is a GET with no body, while the state list that follows is a POST whose
     * StateAuthModel body is sent with each call.
     */
    @GET("web_services/country.php")
    Observable<CountryResponse> getAllCountry();

    @Headers("Content-Type: application/json")
    @POST("web_services/state.php")
    Observable<StateResponse> getAllState(@Body StateAuthModel stateAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/service.php")
    Observable<SuccessResponse> sendServices(@Body ServicesAuthModel servicesAuthModel);

    @Headers("Content-Type: application/json")
    @POST("web_services/payment_response.php")
    Observable<CheckPaymentResponse> AddPayment(@Body CheckPaymentAuthModel checkPaymentAuthModel);
}
