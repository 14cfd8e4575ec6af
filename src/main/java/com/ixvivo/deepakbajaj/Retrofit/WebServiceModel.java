package com.ixvivo.deepakbajaj.Retrofit;

import b.d.b.e_2;

import h.u;
import h.y;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.a;
import k.l;
import k.o;
import k.p;
import k.r;
import k.s.a.h_2;

public class WebServiceModel {


    /**
     * Builds a new client and service proxy on every call; nothing is cached, so callers that keep
     * the result avoid repeating this setup.
     */
    public static WebServices getRestApi() {

        // HTTP client with 30 second timeouts
        y defaultHttpClient =new y(new y.b_2());
        y.b_2 httpClient =new y.b_2(defaultHttpClient);
        // All three fields get the same 30-second value; change them together to keep a single
        // limit.
        httpClient.x = y.b_2.a("timeout", 30L, TimeUnit.SECONDS);
        httpClient.z = y.b_2.a("timeout", 30L, TimeUnit.SECONDS);
        httpClient.y_2 = y.b_2.a("timeout", 30L, TimeUnit.SECONDS);
        y okHttpClient=new y(httpClient);


        l platform = l.a;
        List converterFactories = new ArrayList<>();
        List adapterFactories = new ArrayList<>();
        converterFactories.add(new a());

        r.a(okHttpClient, "client == null");
        r.a(okHttpClient, "factory == null");
        r.a("https://coaching.example/application2021/", "baseUrl == null");
        u baseUrl = u.d("https://coaching.example/application2021/");
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + "https://coaching.example/application2021/");
        }
        r.a(baseUrl, "baseUrl == null");
        // the base URL has to end in a slash
        List<String> pathSegments = baseUrl.f;
        // The base here ends in "/", so its last segment is empty; without the slash the last
        // segment would be "application2021" and this throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        e_2 gson = new e_2();
        k.t.a.a gsonConverterFactory = new k.t.a.a(gson);
        r.a(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        h_2 callAdapterFactory = new h_2(null, false);
        r.a(callAdapterFactory, "factory == null");
        adapterFactories.add(callAdapterFactory);

        Executor callbackExecutor = platform.a();
        List allAdapterFactories = new ArrayList<>(adapterFactories);
        // The platform's adapter factory is appended after the one added above, so the added
        // factory stays first.
        allAdapterFactories.add(platform.a(callbackExecutor));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories);
        p retrofit = new p(okHttpClient, baseUrl, allConverterFactories, allAdapterFactories, callbackExecutor, false);

        r.a(WebServices.class);
        // load the service methods up front when eager validation is on
        if (retrofit.f) {
            l eagerPlatform = l.a;
            for (Method method : WebServices.class.getDeclaredMethods()) {
                if (!eagerPlatform.a(method)) {
                    retrofit.a(method);
                }
            }
        }
        // Every call on the returned interface is routed to the invocation handler built from
        // retrofit.
        WebServices webServices = (WebServices) Proxy.newProxyInstance(WebServices.class.getClassLoader(),
                new Class[]{WebServices.class}, new o(retrofit, WebServices.class));
        return webServices;
    }



}
