// Stand-in for FirebaseAuth's AuthResult: the result of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
}
