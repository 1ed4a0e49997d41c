/*
 * Immutable pair of a library name and its version text, both non-null. Equality and hashing use
 * both strings, so equal pairs collapse to one entry in a set.
 */
package app.libraries;

public final class LibraryVersion {

  /**
   * Checks run in order: a null libraryName throws before version is examined.
   */
  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
	    throw new NullPointerException("Null libraryName");
    } else {
      this.libraryName = libraryName;
      if (version == null) {
        throw new NullPointerException("Null version");
      } else {
        this.version = version;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 0xf4243 is 1000003, the same multiplier; int overflow wraps, and equal pairs always hash
    // alike.
    return (this.libraryName.hashCode() ^ 0xf4243) * 1000003 ^ this.version.hashCode();
  }

  public final String libraryName;
  public final String version;

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("LibraryVersion{libraryName=");
    builder.append(this.libraryName);
    builder.append(", version=");
    builder.append(this.version);
    builder.append("}");
    return builder.toString();
  }
}
