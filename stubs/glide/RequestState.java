// Stand-in for the image loader's initial request state.
package glide;

public class RequestState {
    public static glide.RequestState d = new glide.RequestState();
}
