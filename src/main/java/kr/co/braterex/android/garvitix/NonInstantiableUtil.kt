package kr.co.braterex.android.garvitix

// 생성자를 외부에서 호출할 수 없도록 private로 설정
class NonInstantiableUtil private constructor()
