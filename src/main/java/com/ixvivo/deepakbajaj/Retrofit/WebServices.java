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

import f.a.e_2;

import k.u.a;
import k.u.i_2;
import k.u.l;

/**
 * Paths here carry no leading slash; the base URL checked in WebServiceModel already ends in one.
 * Every method declared here is also visited by the eager loop in getRestApi when that loop runs.
 */
public interface WebServices {

    /**
     * Every method that takes a body parameter also carries this JSON content-type header; the
     * methods without a parameter carry neither.
     */
    @i_2("Content-Type: application/json")
    @l("web_services/signup.php")
    e_2<SignupResponse> SignupUser(@a SignupAuthModel signupUserAuthModel);


    @i_2("Content-Type: application/json")
    @l("web_services/signin.php")
    e_2<SignInResponse> SignInUser(@a SignInAuthModel signInAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/send_otp.php")
    e_2<SuccessResponse> SendOtp(@a OtpAuthModel otpAuthModel);
    @i_2("Content-Type: application/json")
    @l("web_services/e-book.php")
    e_2<SuccessResponse> SendEbook(@a EbookAuthModel ebookAuthModel);
    @k.u.e_2("web_services/gallery.php")
    e_2<GalleryResponse> getGalleryList();
    /**
     * Path strings must match the server's file names exactly, spelling included, as with
     * upcomming_event.php and course_after_purches.php.
     */
    @k.u.e_2("web_services/upcomming_event.php")
    e_2<UpcomingEventResponse> getUpcomingList();
    /**
     * Shares GalleryResponse with getGalleryList, so a change to that model affects both paths.
     */
    @k.u.e_2("web_services/media-event.php")
    e_2<GalleryResponse> getMediaevents();
    @k.u.e_2("web_services/tools.php")
    e_2<ToolsResponse> getTools();
    /**
     * Overloaded by the one-argument getTestimonial below. Both name testimonial.php but differ in
     * annotation and return type, and the argument count decides which one is called.
     */
    @k.u.e_2("web_services/testimonial.php")
    e_2<TestimonialResponse> getTestimonial();
    @k.u.e_2("web_services/course_information.php")
    e_2<CourseInfo> getCourseInfo();

    @k.u.e_2("web_services/social_course_information.php")
    e_2<SocialCourseInfo> getSocialCourseInfo();
    @i_2("Content-Type: application/json")
    @l("web_services/all_lesson.php")
    e_2<LessonListResponse> getLesson(@a LessonAuthModel lessonAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/change_password.php")
    e_2<SuccessResponse> changePassword(@a ChangePasswordAuthModel changePasswordAuthModel);

    /**
     * Reuses LessonAuthModel and LessonListResponse from getLesson, so changing either class
     * affects both methods.
     */
    @i_2("Content-Type: application/json")
    @l("web_services/testimonial.php")
    e_2<LessonListResponse> getTestimonial(@a LessonAuthModel lessonAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/contact_us.php")
    e_2<SuccessResponse> getContactus(@a ContactUsAuthModel contactUsAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/logout.php")
    e_2<LogoutResponse> getLogout(@a LogoutAuthModel logoutAuthModel);

    /**
     * Returns SignInResponse, the same model as SignInUser, so a change to that class affects both
     * calls.
     */
    @i_2("Content-Type: application/json")
    @l("web_services/update_profile.php")
    e_2<SignInResponse> UpdateProfile(@a UpdateProfileAuthModel updateProfileAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/all_week.php")
    e_2<WeeklistResponse> getWeekList(@a AllWeeksAuthModel weekListAuthModel);

    /**
     * Named getTask but requests all_courses_view.php.
     */
    @i_2("Content-Type: application/json")
    @l("web_services/all_courses_view.php")
    e_2<TaskResponse> getTask(@a TaskAuthModel taskAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/add_to_cart.php")
    e_2<SuccessResponse> getAddToCart(@a AddToCartAuthModel addToCartAuthModel);

    /**
     * One of four methods taking EmailAuthModel, along with getAllcourseInfo, getPaymentHistory
     * and getsocialcourseafterpurchase.
     */
    @i_2("Content-Type: application/json")
    @l("web_services/cart_info.php")
    e_2<CartInfoResponse> getAllCartInfo(@a EmailAuthModel emailAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/course_info.php")
    e_2<AllCourseInfo> getAllcourseInfo(@a EmailAuthModel emailAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/check_coupan_code.php")
    e_2<CoupanCodeResponse> getCoupanCodeInfo(@a CoupanCodeAuthModel coupanCodeAuthModel);

    /**
     * Sends to payment_request.php. AddPayment below sends to payment_response.php with a
     * different model.
     */
    @i_2("Content-Type: application/json")
    @l("web_services/payment_request.php")
    e_2<PaymentResponse> getPayment(@a PaymentAuthModel paymentAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/payment_history.php")
    e_2<PaymentHistoryResponse> getPaymentHistory(@a EmailAuthModel emailAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/course_after_purches.php")
    e_2<CourseafterpurchaseResponse> getcourseafterpurchase(@a AfterPurchaseAuthModel afterPurchaseAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/social_course_after_purches.php")
    e_2<SocialCourseAfterPurchesResponse> getsocialcourseafterpurchase(@a EmailAuthModel emailAuthModel);
    @i_2("Content-Type: application/json")
    @l("web_services/remove_from_cart.php")
    e_2<SuccessResponse> removeCart(@a CartAuthModel cartAuthModel);
    @i_2("Content-Type: application/json")
    @l("web_services/remove_coupan.php")
    e_2<RemoveCoupanResponse> RemoveCoupanCode(@a RemoveCoupanCodeAuthModel removeCoupanCodeAuthModel);

    @k.u.e_2("web_services/country.php")
    e_2<CountryResponse> getAllCountry();

    @i_2("Content-Type: application/json")
    @l("web_services/state.php")
    e_2<StateResponse> getAllState(@a StateAuthModel stateAuthModel);

    @i_2("Content-Type: application/json")
    @l("web_services/service.php")
    e_2<SuccessResponse> sendServices(@a ServicesAuthModel servicesAuthModel);

    /**
     * Pairs with getPayment: this one uses payment_response.php and returns CheckPaymentResponse.
     */
    @i_2("Content-Type: application/json")
    @l("web_services/payment_response.php")
    e_2<CheckPaymentResponse> AddPayment(@a CheckPaymentAuthModel checkPaymentAuthModel);
}
