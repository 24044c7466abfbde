// Stand-in for the image loader's RequestManagerTreeNode.
package com.bumptech.glide.manager;

public interface RequestManagerNode {
}
