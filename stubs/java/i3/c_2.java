// Replaces Glide's GifDrawable under its R8 name: a = its state, a.a = the frame loader, a.a.a = the decoder. Declaration only.
package i3;

public final class c_2 {
    public State a;

    public static final class State {
        public FrameLoader a;
    }

    public static final class FrameLoader {
        public Object a;
    }
}
