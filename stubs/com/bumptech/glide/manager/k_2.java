// Stand-in for the image loader's SupportRequestManagerFragment.
package com.bumptech.glide.manager;

public class k_2 {
}
