// Replaces Glide under its R8 name: a = get(context), d = with(context), e = its RequestManagerRetriever
// (c = get(activity)); the RequestManager's l = load(url). Hands on to the served Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    public final Retriever e;

    b_2(Glide glide) {
        this.e = new Retriever(glide.getRequestManagerRetriever());
    }

    public static b_2 a(Context context) {
        return new b_2(Glide.get(context));
    }

    public static Manager d(Context context) {
        return new Manager(Glide.with(context));
    }

    public static final class Retriever {
        final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Manager c(Activity activity) {
            return new Manager(retriever.get(activity));
        }
    }

    public static final class Manager {
        final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public k_2 l(String url) {
            return new k_2(manager.load(url));
        }
    }
}
